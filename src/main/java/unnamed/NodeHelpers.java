package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Node helpers R8 put in one class: Compose's materializeModifier and Modifier.layout (stand-ins),
 * and the powers button's clamp.
 */
public abstract class NodeHelpers {
    /** Expands composed{} elements; the stand-in has none. */
    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        return modifier;
    }

    public static UiModifier layout(UiModifier modifier, Function3<Object, Object, Object, Object> block) {
        return modifier.then(new LayoutModifier(block));
    }

    /** [position] (packed floats) kept so that a button of [size] stays inside [width] by [height]. */
    public static long clampPosition(float width, float size, float height, long position) {
        return PackedOffset.pack(MathUtils.clamp(PackedOffset.x(position), 0f, width - size), MathUtils.clamp(PackedOffset.y(position), 0f, height - size));
    }
}
