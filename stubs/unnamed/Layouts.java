// Stand-in for Compose's Layout composable: emits one node with a policy, a modifier and content,
// in the order the compiler emits it.
package unnamed;

public abstract class Layouts {
    public static void node(UiComposer composer, MeasurePolicy policy, UiModifier modifier, ContentSlot content) {
        final int keyHash = Long.hashCode(composer.compoundKeyHash);
        final LocalMap locals = composer.currentLocals();
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.create);
        } else {
            composer.useNode();
        }
        NodeUpdater.update(composer, NodeSetters.setMeasurePolicy, policy);
        NodeUpdater.update(composer, NodeSetters.setLocals, locals);
        NodeUpdater.updateKeyHash(composer, keyHash, NodeSetters.setKeyHash);
        // The modifier is set as given, whereas Compose's Layout materializes it first, expanding
        // composed modifiers.
        NodeUpdater.update(composer, NodeSetters.setModifier, modifier);
        if (content != null) {
            content.compose(composer);
        }
        composer.endGroup(true);
    }

    public static void column(UiComposer composer, UiModifier modifier, VerticalArrangement arrangement, HorizontalAlignment alignment, ContentSlot content) {
        node(composer, new ColumnPolicy(arrangement, alignment), modifier, content);
    }

    public static void row(UiComposer composer, UiModifier modifier, HorizontalArrangement arrangement, VerticalAlignment alignment, ContentSlot content) {
        node(composer, new RowPolicy(arrangement, alignment), modifier, content);
    }

    public static void box(UiComposer composer, UiModifier modifier, Alignment alignment, ContentSlot content) {
        node(composer, new BoxPolicy(alignment, false), modifier, content);
    }
}
