package unnamed;

import java.util.Random;

/** One java.util.Random per thread, so that threads never share a generator. */
public final class InstanceHolder extends ThreadLocal {
    public InstanceHolder(int kind) {
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
