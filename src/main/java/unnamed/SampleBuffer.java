package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.util.Arrays;

/**
 * Fields serve two unrelated setups. The no-argument constructor fills them with a Path, Paints
 * and colors. The SonicState constructors keep the config in path and allocate 16-bit buffers:
 * paintScratch of maxFrameCount shorts, and sampleA (input), sampleB (output) and paint (pitch),
 * each maxFrameCount times channelCount long. Audio methods cast path to SonicState, so they work
 * only after a SonicState constructor. They move interleaved samples between ByteBuffers and these
 * arrays, grow arrays by half, mix or interpolate into sampleB, and estimate a period by absolute
 * difference.
 */
public final class SampleBuffer implements SampleOperations, SampleAccess {
    /**
     * Either a Path or the SonicState config, depending on the constructor; every audio method
     * reads counts and positions from it.
     */
    public final Object path;
    /**
     * Either a Paint or the pitch sample buffer; the capacity and getter methods replace or return
     * it as a short array.
     */
    public Object paint;
    /**
     * Either a Paint or the down-sampled buffer, which holds one mean per group written by
     * downSample and downSampleInput.
     */
    public final Object paintScratch;
    /**
     * A color in the drawing setup. In the audio setup it holds minDiff divided by minLag from the
     * last period estimate.
     */
    public int attackLevel;
    /**
     * A color, or maxDiff divided by maxLag from the last period estimate.
     */
    public int releaseLevel;
    /**
     * A color, or the previous attackLevel saved by rememberMinDiff or savePreviousMinDiff for
     * comparison with the next estimate.
     */
    public int peakLevel;
    /**
     * Stops and colors are set in the static block. The color arrays stay zero-filled, with
     * lengths 3 and 4 matching the stop arrays.
     */
    public static final float[] ATTACK_STOPS;
    public static final float[] RELEASE_STOPS;
    public static final int[] ATTACK_COLORS;
    public static final int[] RELEASE_COLORS;
    /**
     * Input samples, or the fill Paint in the drawing setup.
     */
    public Object sampleA;
    /**
     * Output samples, or a copy of the fill Paint.
     */
    public Object sampleB;

    /**
     * Builds the same buffers as the one-argument constructor. For example, maxFrameCount 1024
     * with 2 channels gives three 2048-short arrays plus a 1024-short scratch array.
     */
    public SampleBuffer(SonicState config, boolean preallocate) {
        path = config;
        int frames = config.maxFrameCount;
        paintScratch = new short[frames];
        int size = frames * config.channelCount;
        sampleA = new short[size];
        sampleB = new short[size];
        paint = new short[size];
    }

    public SampleBuffer() {
        path = new Path();
        Paint paint = new Paint();
        this.paint = paint;
        paintScratch = new Paint();
        // Three colors from one base with alphas 68, 20 and 0. paintScratch is colored with the
        // first and paint gets color 0.
        attackLevel = ColorTools.withAlpha(-16777216, 68);
        releaseLevel = ColorTools.withAlpha(-16777216, 20);
        peakLevel = ColorTools.withAlpha(-16777216, 0);
        ((Paint) paintScratch).setColor(attackLevel);
        paint.setColor(0);
        Paint fillPaint = new Paint(4);
        sampleA = fillPaint;
        fillPaint.setStyle(Paint.Style.FILL);
        // Copied after the FILL style is set, so sampleB also fills.
        sampleB = new Paint(fillPaint);
    }

    public SampleBuffer(SonicState config) {
        path = config;
        int frames = config.maxFrameCount;
        paintScratch = new short[frames];
        int size = frames * config.channelCount;
        sampleA = new short[size];
        sampleB = new short[size];
        paint = new short[size];
    }

    @Override
    public void ensurePitchCapacity(int frames) {
        SonicState config = (SonicState) this.path;
        // Reallocates only if pitchFrameCount plus frames exceeds the current capacity in frames.
        paint = resizeBuffer((short[]) paint, config.pitchFrameCount, frames);
    }

    @Override
    public void overlapAdd(int frames, int channels, int dstOffset, int aOffset, int bOffset) {
        // Linear fade from the A frames to the B frames, interleaved by channel. With frames 4, A
        // values of 100 and B values of 0, the output is 100, 75, 50, 25, so B is never fully
        // reached. frames 0 skips the loop and avoids dividing by zero.
        short[] out = (short[]) this.sampleB;
        short[] src = (short[]) this.sampleA;
        for (int ch = 0; ch < channels; ch++) {
            int aIndex = aOffset * channels + ch;
            int bIndex = bOffset * channels + ch;
            int dstIndex = dstOffset * channels + ch;
            for (int frame = 0; frame < frames; frame++) {
                int weightedA = (frames - frame) * src[aIndex];
                out[dstIndex] = (short) ((src[bIndex] * frame + weightedA) / frames);
                dstIndex += channels;
                aIndex += channels;
                bIndex += channels;
            }
        }
    }

    @Override
    public Object getPitchSamples() {
        return (short[]) paint;
    }

    @Override
    public void growPitchBuffer(int frames) {
        paint = growBuffer((short[]) paint, ((SonicState) path).pitchFrameCount, frames);
    }

    @Override
    public int getBytesPerSample() {
        // Samples are 16-bit, two bytes each.
        return 2;
    }

    @Override
    public void readInput(int bytes, ByteBuffer buffer) {
        // Copies bytes/2 shorts into sampleA after the frames already queued, starting at
        // inputFrameCount times channels. The short view starts at the buffer's position but keeps
        // its own, so the byte buffer's position is advanced by hand.
        SonicState config = (SonicState) this.path;
        int frameIndex = config.inputFrameCount;
        int channels = config.channelCount;
        buffer.asShortBuffer().get((short[]) sampleA, frameIndex * channels, bytes / 2);
        ((Buffer) buffer).position(buffer.position() + bytes);
    }

    @Override
    public void clearInput(int offset, int count) {
        for (int k = 0; k < ((SonicState) path).channelCount * count; k++) {
            ((short[]) sampleA)[offset + k] = 0;
        }
    }

    @Override
    public void writeOutput(int frames, ByteBuffer buffer) {
        // Writes frames times channels shorts from the start of sampleB, then advances the byte
        // position by two bytes per sample written. sampleB's contents are not shifted.
        int channels = ((SonicState) path).channelCount;
        buffer.asShortBuffer().put((short[]) sampleB, 0, frames * channels);
        ((Buffer) buffer).position((frames + frames) * channels + buffer.position());
    }

    /**
     * Capacity is counted in frames. The same array returns when position plus frames fits.
     * Otherwise copyOf keeps the samples, zero-fills the rest, and grows to 1.5 times capacity
     * plus frames. Example: length 2048 with 2 channels gives capacity 1024. Position 1000 plus
     * 100 frames exceeds it, so the new array holds (1536 + 100) times 2 = 3272 shorts.
     */
    public short[] growBuffer(short[] buffer, int position, int frames) {
        int length = buffer.length;
        int channels = ((SonicState) path).channelCount;
        int capacity = length / channels;
        if (position + frames <= capacity) {
            return buffer;
        }
        return Arrays.copyOf(buffer, (capacity * 3 / 2 + frames) * channels);
    }

    /**
     * For each lag from start to end, sums the absolute difference between lag samples and the
     * samples lag positions later, read as a flat array from offset times channels. Ratios of diff
     * to lag are compared by cross-multiplying, so no division happens inside the loop. For
     * example, diff 16 at lag 4 beats diff 10 at lag 2, because 16 times 2 is less than 10 times
     * 4. The lowest ratio gives minLag and the highest gives maxLag. With start greater than end,
     * or start 0, minLag stays 0 and the division below throws ArithmeticException.
     */
    public int estimatePeriodMin(short[] buffer, int offset, int start, int end) {
        int base = offset * ((SonicState) path).channelCount;
        int maxLag = 255;
        int minDiff = 1;
        int minLag = 0;
        int maxDiff = 0;
        for (; start <= end; start++) {
            int diff = 0;
            for (int k = 0; k < start; k++) {
                diff += Math.abs(buffer[base + k] - buffer[base + start + k]);
            }
            // minLag starts at 0, so the first lag with start above 0 is always taken.
            if (diff * minLag < minDiff * start) {
                minLag = start;
                minDiff = diff;
            }
            // maxDiff starts at 0, so the first lag with a non-zero diff is taken. If every diff
            // is 0, releaseLevel ends as 0 over the initial 255.
            if (diff * maxLag > maxDiff * start) {
                maxLag = start;
                maxDiff = diff;
            }
        }
        // Integer division truncates the per-sample averages that isPreviousPeriodBetter later
        // compares.
        attackLevel = minDiff / minLag;
        releaseLevel = maxDiff / maxLag;
        return minLag;
    }

    /**
     * Same selection and side effects as estimatePeriodMin for the same inputs. Both comparisons
     * are computed before either update, so the split updates behave exactly like the paired ones
     * there.
     */
    public int estimatePeriodMax(short[] buffer, int offset, int start, int end) {
        int bestDiff = 1;
        int maxLag = 255;
        int bestLag = 0;
        int altDiff = 0;
        for (; start <= end; start++) {
            int diff = 0;
            for (int k = 0; k < start; k++) {
                int base = ((SonicState) path).channelCount * offset;
                diff += Math.abs(buffer[base + k] - buffer[base + start + k]);
            }
            int lhs = diff * bestLag;
            int rhs = bestDiff * start;
            if (lhs < rhs) {
                bestDiff = diff;
            }
            if (lhs < rhs) {
                bestLag = start;
            }
            int lhs2 = diff * maxLag;
            int rhs2 = altDiff * start;
            if (lhs2 > rhs2) {
                altDiff = diff;
            }
            if (lhs2 > rhs2) {
                maxLag = start;
            }
        }
        attackLevel = bestDiff / bestLag;
        releaseLevel = altDiff / maxLag;
        return bestLag;
    }

    /**
     * Same growth rule as growBuffer, returning the same array when position plus frames still
     * fits.
     */
    public short[] resizeBuffer(short[] buffer, int position, int frames) {
        SonicState config = (SonicState) this.path;
        int length = buffer.length;
        int channels = config.channelCount;
        int capacity = length / channels;
        if (position + frames <= capacity) {
            return buffer;
        }
        return Arrays.copyOf(buffer, (capacity * 3 / 2 + frames) * channels);
    }

    @Override
    public void queueInput(int bytes, ByteBuffer buffer) {
        // Same copy as readInput: bytes/2 shorts after inputFrameCount frames, with the byte
        // position advanced by bytes.
        ShortBuffer shorts = buffer.asShortBuffer();
        short[] sampleABuf = (short[]) this.sampleA;
        SonicState config = (SonicState) this.path;
        shorts.get(sampleABuf, config.inputFrameCount * config.channelCount, bytes / 2);
        ((Buffer) buffer).position(buffer.position() + bytes);
    }

    @Override
    public void drainOutput(int frames, ByteBuffer buffer) {
        ShortBuffer shorts = buffer.asShortBuffer();
        short[] sampleBBuf = (short[]) this.sampleB;
        int channels = ((SonicState) path).channelCount;
        // Same as writeOutput.
        shorts.put(sampleBBuf, 0, frames * channels);
        ((Buffer) buffer).position(frames * 2 * channels + buffer.position());
    }

    // Compares the current match quality with the one stored for the previous period.
    @Override
    public boolean isPreviousPeriodBetter() {
        // True only when attackLevel is non-zero, a previous period exists, releaseLevel is at
        // most three times attackLevel, and attackLevel exceeds 1.5 times peakLevel. Example:
        // attack 10, peak 6 and release 30 give 20 > 18, so the result is true.
        int attack = this.attackLevel;
        return attack != 0 && ((SonicState) path).prevPeriod != 0 && releaseLevel <= attack * 3 && attack + attack > peakLevel * 3;
    }

    @Override
    public void reset() {
        // Clears all three levels, so the next previous-period test fails until a new estimate and
        // save run.
        peakLevel = 0;
        attackLevel = 0;
        releaseLevel = 0;
    }

    @Override
    public void ensureInputCapacity(int frames) {
        SonicState config = (SonicState) this.path;
        // Makes room in sampleA for frames more after inputFrameCount.
        sampleA = resizeBuffer((short[]) sampleA, config.inputFrameCount, frames);
    }

    @Override
    public void zeroInput(int offset, int count) {
        // Same as clearInput; offset counts samples, not frames.
        for (int k = 0; k < ((SonicState) path).channelCount * count; k++) {
            ((short[]) sampleA)[offset + k] = 0;
        }
    }

    @Override
    public void flush() {
        // Identical to reset.
        peakLevel = 0;
        attackLevel = 0;
        releaseLevel = 0;
    }

    // Averages groups of frames across all channels into the scratch buffer.
    @Override
    public void downSample(int offset, int groupSize) {
        // The group count comes from maxFrameCount, not from the frames actually queued. Each mean
        // covers groupSize times channels consecutive samples, truncated toward zero. For example,
        // groupSize 4 with 2 channels averages 8 samples per slot. groupSize 0 throws
        // ArithmeticException.
        short[] src = (short[]) this.sampleA;
        SonicState config = (SonicState) this.path;
        int groups = config.maxFrameCount / groupSize;
        int channels = config.channelCount;
        int groupLength = groupSize * channels;
        int base = offset * channels;
        for (int group = 0; group < groups; group++) {
            int sum = 0;
            for (int s = 0; s < groupLength; s++) {
                sum += src[group * groupLength + base + s];
            }
            int mean = sum / groupLength;
            ((short[]) paintScratch)[group] = (short) mean;
        }
    }

    @Override
    public int findInputPeriod(int offset, int start, int end) {
        // Searches sampleA directly, starting at the given frame offset.
        return estimatePeriodMin((short[]) sampleA, offset, start, end);
    }

    @Override
    public void rememberMinDiff() {
        // Saves the current attackLevel as the previous one that the next period test compares
        // against.
        peakLevel = attackLevel;
    }

    @Override
    public void growOutputBuffer(int frames) {
        // Ensures sampleB fits frames more after outputFrameCount.
        sampleB = growBuffer((short[]) sampleB, ((SonicState) path).outputFrameCount, frames);
    }

    @Override
    public boolean previousPeriodBetter() {
        int attack = this.attackLevel;
        // Same test as isPreviousPeriodBetter, with attack times 2 in place of attack plus attack.
        return attack != 0 && ((SonicState) path).prevPeriod != 0 && releaseLevel <= attack * 3 && attack * 2 > peakLevel * 3;
    }

    @Override
    public Object getOutputSamples() {
        return (short[]) sampleB;
    }

    @Override
    public void crossFade(int frames, int channels, int dstOffset, int aOffset, int bOffset) {
        short[] out = (short[]) this.sampleB;
        short[] src = (short[]) this.sampleA;
        for (int ch = 0; ch < channels; ch++) {
            int dstIndex = dstOffset * channels + ch;
            int bIndex = bOffset * channels + ch;
            int aIndex = aOffset * channels + ch;
            for (int frame = 0; frame < frames; frame++) {
                int weightedA = (frames - frame) * src[aIndex];
                out[dstIndex] = (short) ((src[bIndex] * frame + weightedA) / frames);
                dstIndex += channels;
                aIndex += channels;
                bIndex += channels;
            }
        }
    }

    @Override
    public void downSampleInput(int offset, int groupSize) {
        // Same result as downSample, rereading the config on every pass.
        short[] src = (short[]) this.sampleA;
        int group = 0;
        while (true) {
            SonicState config = (SonicState) this.path;
            if (group >= config.maxFrameCount / groupSize) {
                return;
            }
            int index = 0;
            int sum = 0;
            int groupLength;
            while (true) {
                int channels = config.channelCount;
                groupLength = channels * groupSize;
                if (index >= groupLength) {
                    break;
                }
                sum += src[groupLength * group + channels * offset + index];
                index++;
            }
            int mean = sum / groupLength;
            ((short[]) paintScratch)[group] = (short) mean;
            group++;
        }
    }

    @Override
    public void growInputBuffer(int frames) {
        // Grows sampleA for frames more after inputFrameCount.
        sampleA = growBuffer((short[]) sampleA, ((SonicState) path).inputFrameCount, frames);
    }

    @Override
    public Object getPitchBuffer() {
        return (short[]) paint;
    }

    @Override
    public int searchDownSampledPeriod(int start, int end) {
        // Searches the down-sampled buffer from its start, so offset is 0.
        return estimatePeriodMax((short[]) paintScratch, 0, start, end);
    }

    @Override
    public int findDownSampledPeriod(int start, int end) {
        // Same search as searchDownSampledPeriod through estimatePeriodMin, which gives the same
        // result.
        return estimatePeriodMin((short[]) paintScratch, 0, start, end);
    }

    @Override
    public void ensureOutputCapacity(int frames) {
        SonicState config = (SonicState) this.path;
        // Grows sampleB for frames more after outputFrameCount.
        sampleB = resizeBuffer((short[]) sampleB, config.outputFrameCount, frames);
    }

    @Override
    public int searchInputPeriod(int offset, int start, int end) {
        // Searches sampleA from the given frame offset.
        return estimatePeriodMax((short[]) sampleA, offset, start, end);
    }

    // Linear interpolation between two neighbouring frames of the pitch buffer.
    @Override
    public void interpolateFrame(int offset, long phase, long step) {
        // Writes one sample per channel at outputFrameCount, which is not advanced here. distB
        // always equals step, and distA is (oldRatePosition + 1) times step minus newRatePosition
        // times phase. So the result is ((step minus distA) times right plus distA times left)
        // divided by step. Example: step 4, oldRatePosition 2 and newRatePosition times phase 10
        // give distA 2, which averages left and right evenly. step 0 throws ArithmeticException.
        int ch = 0;
        while (true) {
            SonicState config = (SonicState) this.path;
            int channels = config.channelCount;
            if (ch >= channels) {
                return;
            }
            short[] out = (short[]) this.sampleB;
            int outIndex = config.outputFrameCount * channels + ch;
            short[] in = (short[]) this.paint;
            int inIndex = offset * channels + ch;
            short left = in[inIndex];
            short right = in[inIndex + channels];
            long offsetPhase = config.newRatePosition * phase;
            int taps = config.oldRatePosition;
            long nextBound = (taps + 1) * step;
            long distA = nextBound - offsetPhase;
            long distB = nextBound - taps * step;
            out[outIndex] = (short) (int) (((distB - distA) * right + left * distA) / distB);
            ch++;
        }
    }

    @Override
    public void interpolate(int offset, long phase, long step) {
        // The same formula as interpolateFrame with the two distances renamed, so both methods
        // write identical samples.
        int ch = 0;
        while (true) {
            SonicState config = (SonicState) this.path;
            int channels = config.channelCount;
            if (ch >= channels) {
                return;
            }
            short[] out = (short[]) this.sampleB;
            int outBase = config.outputFrameCount;
            short[] in = (short[]) this.paint;
            int inIndex = offset * channels + ch;
            short left = in[inIndex];
            short right = in[inIndex + channels];
            long offsetPhase = config.newRatePosition * phase;
            int taps = config.oldRatePosition;
            long nextBound = (taps + 1) * step;
            long distA = nextBound - taps * step;
            long distB = nextBound - offsetPhase;
            out[outBase * channels + ch] = (short) (int) (((distA - distB) * right + distB * left) / distA);
            ch++;
        }
    }

    @Override
    public void savePreviousMinDiff() {
        // Identical to rememberMinDiff.
        peakLevel = attackLevel;
    }

    @Override
    public Object getInputSamples() {
        return (short[]) sampleA;
    }

    @Override
    public Object getInputBuffer() {
        return (short[]) sampleA;
    }

    @Override
    public Object getOutputBuffer() {
        return (short[]) sampleB;
    }

    @Override
    public int bytesPerSample() {
        return 2;
    }

    static {
        // Array elements default to zero, so both color arrays hold 0 until written.
        ATTACK_COLORS = new int[3];
        RELEASE_COLORS = new int[4];
        ATTACK_STOPS = new float[]{0.0f, 0.5f, 1.0f};
        RELEASE_STOPS = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
    }
}
