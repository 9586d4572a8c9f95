// Stand-in for Compose's FontSynthesis: bit 0 lets bold be faked, bit 1 italic.
package unnamed;

public final class FontSynthesisValue {
    public int value;
}
