// Stand-in for Compose's Updater: sets a node property when the node is new or the value changed.
package unnamed;

import java.util.Objects;

public abstract class NodeUpdater {
    public static void update(UiComposer composer, NodeSetter setter, Object value) {
        final Object old = composer.rememberedValue();
        if (composer.inserting || !Objects.equals(old, value)) {
            composer.updateRememberedValue(value);
            setter.invoke(composer.currentNode, value);
        }
    }

    public static void updateKeyHash(UiComposer composer, Integer value, NodeSetter setter) {
        update(composer, setter, value);
    }

    public static void verify(UiComposer composer, NodeCheck check) {
        check.invoke(composer.currentNode);
    }
}
