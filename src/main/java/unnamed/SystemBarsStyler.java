/*
 * Lays content out edge to edge, colours the status and navigation bars with their styles' scrims,
 * and then sets light or dark bar icons through an insets controller chosen by API level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class SystemBarsStyler extends SystemBarsStylerBase {
    @Override
    public void applyStyle(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean darkStatusIcons, boolean darkNavIcons) {
        InsetsControllerBase controller;
        // These getClass calls throw if any argument is null, before the window is changed.
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        WindowHelper.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarStyle.getScrim(darkStatusIcons));
        window.setNavigationBarColor(navigationBarStyle.getScrim(darkNavIcons));
        window.setStatusBarContrastEnforced(false);
        // Navigation bar contrast is enforced only when nightMode is 0, while status bar contrast
        // is always off.
        window.setNavigationBarContrastEnforced(navigationBarStyle.nightMode == 0);
        ViewInsetsHelper insetsHelper = new ViewInsetsHelper(view);
        int sdk = Build.VERSION.SDK_INT;
        // Checks run from newest to oldest; e.g. API 33 fails the 35 check and gets the API 30
        // controller.
        if(sdk >= 35) {
            controller = new InsetsControllerApi35(window, insetsHelper);
        }
        else if(sdk >= 30) {
            controller = new InsetsControllerApi30(window, insetsHelper);
        }
        else if(sdk >= 26) {
            controller = new InsetsControllerApi26(window, insetsHelper);
        }
        else {
            controller = new InsetsControllerApi20(window, insetsHelper);
        }
        // Light bar appearance is requested exactly when the matching dark flag is false.
        controller.setAppearanceLightStatusBars(!darkStatusIcons);
        controller.setAppearanceLightNavigationBars(!darkNavIcons);
    }
}
