/*
 * Produces a tweened float between start and end. The play time, minus the delay and clamped,
 * becomes a fraction of the duration. That fraction is eased and used to blend start into end, and
 * velocity comes from a finite difference.
 */
package unnamed;

public final class TweenAnimation implements li3 {
    public final Easing easing;
    public final int mode;
    public final long durationMicros;
    public final long delayMicros;

    public TweenAnimation(int mode, int delay, Easing easing) {
        this.mode = mode;
        this.easing = easing;
        // Both lengths are the constructor counts multiplied by 1,000,000. For example, mode 3 and
        // delay 1 give 3,000,000 and 1,000,000.
        this.durationMicros = mode * 1000000L;
        this.delayMicros = delay * 1000000L;
    }

    @Override
    public final float c(long playTimeNano, float start, float end, float startVelocity) {
        long duration = durationMicros;
        long playTimeMicros = playTimeNano - delayMicros;
        if (playTimeMicros < 0) playTimeMicros = 0;
        if (playTimeMicros > duration) playTimeMicros = duration;
        // A mode of 0 means the fraction is 1, so the value jumps to end and the zero duration is
        // never divided by.
        float playTimeFraction = mode == 0 ? 1.0f : (float) playTimeMicros / duration;
        float easedFraction = easing.transform(playTimeFraction);
        return (end * easedFraction) + ((1.0f - easedFraction) * start);
    }

    @Override
    public final float d(long playTime, float start, float end, float startVelocity) {
        long durationNano = durationMicros;
        long playTimeNano = playTime - delayMicros;
        if (playTimeNano < 0) playTimeNano = 0;
        if (playTimeNano > durationNano) playTimeNano = durationNano;
        // At zero elapsed time, startVelocity is returned. Otherwise the velocity is the change in
        // value over the preceding 1,000,000 units, multiplied by 1000.
        if (playTimeNano == 0) return startVelocity;
        float valueBefore = c(playTimeNano + delayMicros - 1000000, start, end, startVelocity);
        float valueAfter = c(playTimeNano + delayMicros, start, end, startVelocity);
        return (valueAfter - valueBefore) * 1000.0f;
    }

    @Override
    public final long e(float start, float end, float startVelocity) {
        return delayMicros + durationMicros;
    }
}
