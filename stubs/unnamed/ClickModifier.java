// Stand-in for Compose's ClickableElement: a tap in the wrapped space runs onClick.
package unnamed;

public final class ClickModifier extends UiModifier implements UiModifier.PointerStep {
    public final PointerNode node;

    public ClickModifier(Action onClick) {
        this.node = new PointerNode(scope -> scope.onTap((Callback) position -> onClick.invoke(null)));
    }

    @Override
    public PointerNode pointerNode() {
        return node.ready();
    }
}
