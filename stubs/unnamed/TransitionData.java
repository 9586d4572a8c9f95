// Stand-in for Compose's TransitionData: what an enter or exit transition animates. Only the fade
// (the alpha at the hidden end, a Float) and the scale are kept; the app gives no slide, size
// change or effects (mask bits 0-2 and 4-6).
package unnamed;

public final class TransitionData {
    public final Float fade;
    public final ScaleSpec scale;

    public TransitionData(Float fade, Object slide, Object size, ScaleSpec scale, Object effects, int mask) {
        this.fade = fade;
        this.scale = scale;
    }

    /** Both transitions at once; where both set a part, this one's wins. */
    public TransitionData plus(TransitionData other) {
        return new TransitionData(fade != null ? fade : other.fade, null, null, scale != null ? scale : other.scale, null, 0);
    }
}
