// Stand-in for Compose's TransformOrigin.Center: x and y fractions as float bits, x high.
package unnamed;

public abstract class Origins {
    public static final long center = 0x3f0000003f000000L;
}
