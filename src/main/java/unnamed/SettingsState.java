/*
 * Holds nine user settings. It provides a mask-driven copy, field-by-field equality and a combined
 * hash. copy starts from a given instance and lets each mask bit keep that instance's field.
 * toString prints every field under the name Settings.
 */
package unnamed;

/**
 * User settings.
 */
public final class SettingsState {
    public final boolean special;
    public final boolean assist;
    public final boolean friend;
    public final int level;
    public final boolean sound;
    public final boolean haptics;
    public final float fabX;
    public final float fabY;
    public final boolean helpSeen;

    public SettingsState(final boolean special, final boolean assist,
                         final boolean friend, final int level,
                         final boolean sound, final boolean haptics,
                         final float fabX, final float fabY, final boolean helpSeen) {
        this.special = special;
        this.assist = assist;
        this.friend = friend;
        this.level = level;
        this.sound = sound;
        this.haptics = haptics;
        this.fabX = fabX;
        this.fabY = fabY;
        this.helpSeen = helpSeen;
    }

    /**
     * Copies [o]; each set bit of [mask] keeps the matching value of [o] instead of the
     * given one. `helpSeen` is kept from [o] when bit 0x100 is set and is true otherwise.
     */
    public static SettingsState copy(final SettingsState o, final boolean special, final boolean assist,
                                     final boolean friend, final int level, final boolean sound,
                                     final boolean haptics, final float fabX, final float fabY, final int mask) {
        // Bits 0x1 through 0x80 map in order to special, assist, friend, level, sound, haptics,
        // fabX and fabY. For example, mask 0x9 keeps o.special and o.level and takes the other six
        // from the arguments.
        final boolean newSpecial = (mask & 1) != 0 ? o.special : special;
        final boolean newAssist = (mask & 2) != 0 ? o.assist : assist;
        final boolean newFriend = (mask & 4) != 0 ? o.friend : friend;
        final int newLevel = (mask & 8) != 0 ? o.level : level;
        final boolean newSound = (mask & 0x10) != 0 ? o.sound : sound;
        final boolean newHaptics = (mask & 0x20) != 0 ? o.haptics : haptics;
        final float newFabX = (mask & 0x40) != 0 ? o.fabX : fabX;
        final float newFabY = (mask & 0x80) != 0 ? o.fabY : fabY;
        final boolean newHelpSeen = (mask & 0x100) != 0 ? o.helpSeen : true;
        // Mask 0 builds a SettingsState entirely from the arguments, with helpSeen set to true.
        return new SettingsState(newSpecial, newAssist, newFriend, newLevel, newSound, newHaptics, newFabX, newFabY, newHelpSeen);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SettingsState)) {
            return false;
        }
        final SettingsState other = (SettingsState) o;
        if (this.special != other.special) {
            return false;
        }
        if (this.assist != other.assist) {
            return false;
        }
        if (this.friend != other.friend) {
            return false;
        }
        if (this.level != other.level) {
            return false;
        }
        if (this.sound != other.sound) {
            return false;
        }
        if (this.haptics != other.haptics) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which ==
        // would not.
        if (Float.compare(this.fabX, other.fabX) != 0) {
            return false;
        }
        if (Float.compare(this.fabY, other.fabY) != 0) {
            return false;
        }
        return this.helpSeen == other.helpSeen;
    }

    @Override
    public final int hashCode() {
        // The fields are folded into a running value in declaration order, with 31 passed to each
        // HashMixer step. The start value is special's Boolean hash times 31, so true gives 1231 *
        // 31 = 38161.
        final int flags = HashMixer.mixBoolean(HashMixer.mixBoolean(Boolean.hashCode(this.special) * 31, 31, this.assist), 31, this.friend);
        final int toggles = HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixInt(this.level, flags, 31), 31, this.sound), 31, this.haptics);
        final int withFabX = HashMixer.mixFloat(this.fabX, toggles, 31);
        final int withFabY = HashMixer.mixFloat(this.fabY, withFabX, 31);
        // helpSeen is added last, with no multiplier after it.
        return Boolean.hashCode(this.helpSeen) + withFabY;
    }

    @Override
    public final String toString() {
        return "Settings(special=" + this.special + ", assist=" + this.assist + ", friend=" + this.friend + ", level=" + this.level + ", sound=" + this.sound + ", haptics=" + this.haptics + ", fabX=" + this.fabX + ", fabY=" + this.fabY + ", helpSeen=" + this.helpSeen + ')';
    }
}
