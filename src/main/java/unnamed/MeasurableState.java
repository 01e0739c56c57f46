/*
 * Exposes progress and speed as floats, plus a readiness flag.
 */
package unnamed;

public interface MeasurableState {
    float getProgress();

    float getSpeed();

    boolean isReady();
}
