// Stand-in for Material3's BadgedBox: the content, and the badge over its top end, placed by
// ActionDispatcher kind 1.
package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class BadgedBox {
    /**
     * Takes no modifier; Material3's BadgedBox applies its modifier to the whole layout.
     */
    public static void layout(Function3<Object, Object, Object, Object> badge, Function3<Object, Object, Object, Object> content, UiComposer composer) {
        Layouts.node(composer, (scope, children, c) -> {
            final PlacedItem anchor = children.get(0).measure(c);
            final PlacedItem mark = children.get(1).measure(c.loose());
            return scope.layout(anchor.width, anchor.height, new ActionDispatcher(mark, scope, anchor, 1));
        }, EmptyModifier.INSTANCE, inner -> {
            Layouts.box(composer, EmptyModifier.INSTANCE, Alignments.center, box -> content.invoke(AnimationScope.INSTANCE, composer, 0));
            Layouts.box(composer, EmptyModifier.INSTANCE, GameRules.TopStart, box -> badge.invoke(AnimationScope.INSTANCE, composer, 0));
        });
    }
}
