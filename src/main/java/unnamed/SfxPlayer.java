/*
 * Synthesizes short sound effects, caches them as WAV files and plays them back, with optional
 * vibration. The constructor walks every SfxType entry. For each one it gets samples from
 * synthesize, writes them through writeWav into an sfx folder under the app cache unless that file
 * already exists, and loads the file into a shared SoundPool, keeping the returned id per type.
 * play and vibrate then read only that map and the vibrator chosen at construction, each gated by
 * its own flag.
 */
package unnamed;

import android.app.Application;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Locale;

import kotlin.ExceptionsKt;
import kotlin.text.Charsets;

public final class SfxPlayer {
    /**
     * Sets sample counts, phase steps and the rate fields of the WAV header.
     */
    public final int sampleRate;
    public final SoundPool soundPool;
    /**
     * A type whose synthesis, write or load threw gets no entry here, and play then does nothing
     * for it.
     */
    public final HashMap<SfxType, Integer> soundIds;
    /**
     * Null when the system service is absent or of an unexpected type.
     */
    public final Vibrator vibrator;

    public boolean enabled = true;
    public boolean vibrationEnabled = true;

    public SfxPlayer(Application application) {
        application.getClass();

        // Must be set before any sound is synthesized below
        this.sampleRate = 22050;

        this.soundPool = new SoundPool.Builder()
                .setMaxStreams(6)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build())
                .build();

        this.soundIds = new HashMap<>();

        Vibrator vibrator = null;
        // From API level 31 the default vibrator of VibratorManager is used; earlier releases use
        // the plain vibrator service.
        boolean sdk31Plus = Build.VERSION.SDK_INT >= 31;
        if (sdk31Plus) {
            Object service = application.getSystemService("vibrator_manager");
            VibratorManager manager = (service instanceof VibratorManager ? (VibratorManager) service : null);
            if (manager != null) {
                vibrator = manager.getDefaultVibrator();
            }
        } else {
            Object service = application.getSystemService("vibrator");
            vibrator = (service instanceof Vibrator) ? (Vibrator) service : null;
        }
        this.vibrator = vibrator;

        File cacheDir = application.getCacheDir();
        File outputDir = new File(cacheDir, "sfx");
        // The result of mkdirs is ignored; if the folder is missing, the write below fails inside
        // the per-type catch and only that effect is skipped.
        outputDir.mkdirs();

        // Synthesize each effect once into the cache, then load it into the sound pool
        EntryList entries = SfxType.ENTRIES;
        EntryIterator iterator = new EntryIterator(0, entries);
        while (iterator.hasNext()) {
            SfxType type = (SfxType) iterator.next();
            // A failure for one type is swallowed so the remaining effects still load.
            try {
                // Locale.ROOT keeps the name independent of the device locale. Because an existing
                // file of that name is reused as is, changes to synthesize reach devices only if
                // the _v1 suffix changes too.
                String baseName = type.name().toLowerCase(Locale.ROOT);
                baseName.getClass();
                String fileName = baseName + "_v1.wav";

                File outputFile = new File(outputDir, fileName);
                if (!outputFile.exists()) {
                    float[] samples = this.synthesize(type);
                    // Written under another name and renamed once whole, so a write that fails
                    // midway leaves no file to reuse.
                    File partFile = new File(outputDir, fileName + ".part");
                    this.writeWav(partFile, samples);
                    partFile.renameTo(outputFile);
                }
                // SoundPool.load is asynchronous, so the id is stored before the load is known to
                // succeed.
                this.soundIds.put(type, this.soundPool.load(outputFile.getPath(), 1));
            } catch (Throwable ignored) {
            }
        }
    }

    public final void play(SfxType type, float volume) {
        if (!this.enabled) {
            return;
        }

        Integer soundId = this.soundIds.get(type);
        if (soundId == null) {
            return;
        }

        this.soundPool.play(soundId, volume, volume, 1, 0, 1f);
    }

    /**
     * createOneShot rejects a non-positive duration or an amplitude outside 1 to 255 other than
     * DEFAULT_AMPLITUDE; that exception is swallowed below.
     */
    public final void vibrate(long durationMs, int amplitude) {
        if (!this.vibrationEnabled) {
            return;
        }

        Vibrator vibrator = this.vibrator;
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }

        try {
            vibrator.vibrate(VibrationEffect.createOneShot(durationMs, amplitude));
        } catch (Throwable ignored) {
        }
    }

    /**
     * The recipe is picked by ordinal, so reordering SfxType constants changes each sound. The
     * generateTone arguments are seconds, pitch curve, decay rate, peak amplitude and square
     * blend; concatenate plays parts back to back, and mix overlays them.
     */
    public final float[] synthesize(SfxType type) {
        switch (type.ordinal()) {
            case 0: return generateTone(0.035, new PitchCurve(13), 60.0, 0.35, 0.0);
            case 1: return generateTone(0.22, new PitchCurve(5), 8.0, 0.45, 0.25);
            case 2: return generateTone(0.09, new PitchCurve(8), 30.0, 0.55, 0.0);
            case 3: return mix(
                    generateNoise(0.13, 34.0, 0.7, 0.0, false),
                    generateTone(0.08, new PitchCurve(9), 25.0, 0.6, 0.0)
            );
            case 4: return concatenate(
                    generateTone(0.07, new PitchCurve(10), 12.0, 0.4, 0.0),
                    generateTone(0.14, new PitchCurve(11), 10.0, 0.4, 0.0)
            );
            case 5: return concatenate(
                    generateTone(0.06, new PitchCurve(3), 10.0, 0.38, 0.0),
                    generateTone(0.06, new PitchCurve(12), 10.0, 0.38, 0.0),
                    generateTone(0.06, new PitchCurve(4), 10.0, 0.38, 0.0),
                    generateTone(0.18, new PitchCurve(11), 9.0, 0.38, 0.0)
            );
            case 6: return generateTone(0.08, new PitchCurve(14), 20.0, 0.3, 0.3);
            case 7: return generateTone(0.55, new PitchCurve(15), 3.0, 0.35, 0.0);
            case 8: return mix(
                    generateNoise(0.45, 7.0, 0.75, 0.85, false),
                    generateTone(0.35, new PitchCurve(16), 8.0, 0.7, 0.0)
            );
            case 9: return generateNoise(0.6, 0.0, 0.4, 0.93, true);
            case 10: return concatenate(
                    generateTone(0.05, new PitchCurve(17), 8.0, 0.35, 0.0),
                    generateTone(0.12, new PitchCurve(18), 8.0, 0.35, 0.2)
            );
            case 11: return concatenate(
                    generateTone(0.12, new PitchCurve(2), 6.0, 0.4, 0.0),
                    generateTone(0.12, new PitchCurve(3), 6.0, 0.4, 0.0),
                    generateTone(0.12, new PitchCurve(17), 6.0, 0.4, 0.0),
                    generateTone(0.4, new PitchCurve(4), 4.0, 0.4, 0.0)
            );
            case 12: return concatenate(
                    generateTone(0.16, new PitchCurve(2), 5.0, 0.4, 0.0),
                    generateTone(0.16, new PitchCurve(6), 5.0, 0.4, 0.0),
                    generateTone(0.45, new PitchCurve(7), 3.0, 0.4, 0.0)
            );
            default:
                Errors.throwNoWhenBranchMatched();
                return null;
        }
    }

    public final float[] generateTone(double duration, Action pitchCurve, double decay, double amp, double square) {
        // Truncates toward zero: 0.22 s at 22050 gives 4851 samples.
        int sampleCount = (int) (duration * this.sampleRate);
        float[] result = new float[sampleCount];

        double phase = 0.0;

        for (int i = 0; i < sampleCount; i++) {
            double time = i / (double) this.sampleRate;
            // The curve's value at time t acts as a frequency in cycles per second. Accumulating
            // the phase per sample keeps the wave continuous while that frequency changes.
            phase += 2.0 * Math.PI * ((Number) pitchCurve.invoke(time)).doubleValue() / this.sampleRate;

            double sine = Math.sin(phase);
            double squareWave = sine >= 0.0 ? 1.0 : -1.0;
            // square blends linearly from pure sine at 0 to a hard square wave at 1; 0.25 keeps
            // three quarters sine.
            double body = sine * (1.0 - square) + squareWave * square;

            // Short linear fade-in and fade-out to avoid clicks
            double attack = Math.min(1.0, i / (0.004 * this.sampleRate));
            // The attack reaches 1 after 88.2 samples (0.004 × 22050). The release falls over the
            // last 220.5 samples and is about 0.0045 on the final one.
            double release = Math.min(1.0, (sampleCount - i) / (0.01 * this.sampleRate));
            // With decay 10 the level halves after about 0.069 s (ln 2 / 10); decay 0 keeps it
            // flat.
            double envelope = Math.exp(-decay * time);

            result[i] = (float) (envelope * (body * amp) * attack * release);
        }

        return result;
    }

    public final float[] generateNoise(double duration, double decay, double amp, double smoothFactor, boolean fadeOut) {
        int sampleCount = (int) (duration * this.sampleRate);
        float[] result = new float[sampleCount];

        NoiseSource noise = new SeededNoiseSource(7, 0);
        double smoothed = 0.0;

        for (int i = 0; i < sampleCount; i++) {
            double noiseValue = noise.nextDouble() * 2.0 - 1.0;
            // One-pole low-pass: smoothFactor 0 passes raw noise, while values near 1 keep mostly
            // the previous value. The 2.5 gain below applies whenever smoothFactor is above zero.
            smoothed = smoothed * smoothFactor + noiseValue * (1.0 - smoothFactor);
            double time = i / (double) this.sampleRate;
            // fadeOut uses a half-sine that peaks at the midpoint and ignores decay; otherwise the
            // decay is exponential, as in generateTone, with no attack ramp.
            double envelope = fadeOut ? Math.sin(Math.PI * i / sampleCount) : Math.exp(-decay * time);
            result[i] = (float) (smoothed * amp * envelope * (smoothFactor > 0.0 ? 2.5 : 1.0));
        }

        return result;
    }

    /**
     * The shorter input counts as silence past its end, and each sum goes through MathUtils.clamp
     * with bounds -1 and 1.
     */
    public static float[] mix(float[] first, float[] second) {
        int resultLength = Math.max(first.length, second.length);
        float[] result = new float[resultLength];

        for (int i = 0; i < resultLength; i++) {
            float left = (i < first.length ? first[i] : 0f);
            float right = (i < second.length ? second[i] : 0f);
            result[i] = MathUtils.clamp(left + right, -1f, 1f);
        }

        return result;
    }

    /**
     * Lengths are summed first so the result is allocated once; a null array throws
     * NullPointerException in that first loop.
     */
    public static float[] concatenate(float[]... arrays) {
        int totalSize = 0;
        for (float[] array : arrays) {
            totalSize += array.length;
        }

        float[] result = new float[totalSize];
        int offset = 0;
        for (float[] array : arrays) {
            int length = array.length;
            array.getClass();
            System.arraycopy(array, 0, result, offset, length);
            offset += array.length;
        }

        return result;
    }

    public final void writeWav(File file, float[] samples) throws IOException {
        ByteBuffer pcm = ByteBuffer.allocate(samples.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (float sample : samples) {
            // Samples are scaled by 32000 after clamping, so 0.5 becomes 16000 and full scale
            // stays below the 16-bit limit.
            pcm.putShort((short) (MathUtils.clamp(sample, -1f, 1f) * 32000f));
        }

        // 44-byte RIFF/WAVE header for 16-bit mono PCM
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        byte[] riff = "RIFF".getBytes(Charsets.UTF_8);
        riff.getClass();
        header.put(riff);
        // The RIFF size counts all bytes after this field: the 36 remaining header bytes plus the
        // PCM data.
        header.putInt(pcm.capacity() + 36);
        byte[] wave = "WAVE".getBytes(Charsets.UTF_8);
        wave.getClass();
        header.put(wave);
        byte[] fmt = "fmt ".getBytes(Charsets.UTF_8);
        fmt.getClass();
        header.put(fmt);
        // The fmt body is 16 bytes: format 1 (PCM), one channel, sample rate, byte rate of twice
        // the rate, block align 2, and 16 bits per sample.
        header.putInt(16);
        header.putShort((short) 1);
        header.putShort((short) 1);
        header.putInt(this.sampleRate);
        header.putInt(this.sampleRate * 2);
        header.putShort((short) 2);
        header.putShort((short) 16);
        byte[] data = "data".getBytes(Charsets.UTF_8);
        data.getClass();
        header.put(data);
        header.putInt(pcm.capacity());

        // A write error is rethrown with any close error attached as suppressed; a close error on
        // its own is thrown itself.
        FileOutputStream stream = new FileOutputStream(file);
        Throwable error = null;
        try {
            stream.write(header.array());
            stream.write(pcm.array());
        } catch (Throwable firstError) {
            error = firstError;
            throw firstError;
        } finally {
            try {
                stream.close();
            } catch (Throwable suppressed) {
                if (error != null) {
                    ExceptionsKt.addSuppressed(error, suppressed);
                } else {
                    throw suppressed;
                }
            }
        }
    }
}
