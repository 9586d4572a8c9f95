package unnamed;

public abstract class PackedLayoutConstants {

    /**
     * Stored in bits 50 and up of PACKED_MASK after clamping to at most 1023; at 0 those bits stay
     * clear and only the low 50 bits are set.
     */
    public static final int FIRST_INDEX = 0;

    // Clamped index in the bits from 50 upwards, all lower 50 bits set.
    public static final long PACKED_MASK =
        (long) Math.min(FIRST_INDEX, 1023) << 50 | 0x0003FFFFFFFFFFFFL;
}
