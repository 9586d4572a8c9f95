// Stand-in for Compose's AnimationVector1D: an animation vector of one component.
package unnamed;

public final class NumberHolder extends MotionVector {
    public float value;

    public NumberHolder(float value) {
        this.value = value;
    }

    @Override
    public void reset() {
        value = 0f;
    }

    @Override
    public MotionVector copy() {
        return new NumberHolder(value);
    }
}
