// Stand-in for the empty Compose Modifier.
package unnamed;

import java.util.List;

public final class EmptyModifier extends UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }

    @Override
    public UiModifier then(UiModifier other) {
        return other;
    }

    @Override
    void flatten(List<UiModifier> out) {
    }
}
