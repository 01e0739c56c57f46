/*
 * Pairs a SensorManager with a callback so that a() unregisters that callback from the manager.
 * SensorManager.unregisterListener with only a listener removes it from every sensor.
 */
package unnamed;

import android.hardware.SensorManager;

public final class SensorListenerHandle implements dm2 {
    public final SensorManager sensorManager;
    public final SensorCallback listener;

    public SensorListenerHandle(final SensorManager sensorManager, final SensorCallback listener) {
        this.sensorManager = sensorManager;
        this.listener = listener;
    }

    @Override
    public final void a() {
        this.sensorManager.unregisterListener(this.listener);
    }
}
