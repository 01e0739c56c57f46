/*
 * Configures a window by passing its layout attributes and 1 to Coroutines.setCutoutMode.
 */
package unnamed;

import android.view.Window;

public class WindowBrightnessHelper extends WindowConfigurator {
    @Override
    public void configure(Window window) {
        window.getClass();
        Coroutines.setCutoutMode(window.getAttributes(), 1);
    }
}
