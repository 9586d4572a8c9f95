// Stand-in for kotlin.Unit under the name R8 gave it in the menu's bodies.
package unnamed;

public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();
}
