// Stand-in for kotlin.Unit under the name R8 gave it in some lambdas.
package unnamed;

public final class h61 {
    public static final h61 a = new h61();
}
