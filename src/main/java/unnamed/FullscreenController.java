/*
 * Switches one view between fullscreen and normal size. toggle() picks enter or exit from the
 * isFullscreen flag. Each path returns early if the view is already in that state, sets the flag,
 * resizes the view's layout params, requests an orientation from the hosting Activity, then checks
 * the listener set.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class FullscreenController {
    public final LinkedHashSet listeners;
    public boolean isFullscreen;
    public final View view;

    public FullscreenController(View view) {
        this.view = view;
        this.listeners = new LinkedHashSet<>();
    }

    public final void toggle() {
        if (this.isFullscreen) {
            exitFullscreen();
        } else {
            enterFullscreen();
        }
    }

    private void exitFullscreen() {
        if (!this.isFullscreen) {
            return;
        }
        this.isFullscreen = false;
        ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
        // -2 is WRAP_CONTENT and -1 is MATCH_PARENT, so normal mode keeps the full width but
        // shrinks the height to fit the content.
        layoutParams.height = -2;
        layoutParams.width = -1;
        // The params object is changed in place, and setting it back makes the view request a new
        // layout.
        this.view.setLayoutParams(layoutParams);
        // If no Activity is found for the context, only the size changes and the orientation is
        // left as it is.
        Activity activity = ActivityDialogHelper.findActivity(this.view.getContext());
        if (activity != null) {
            // 1 is SCREEN_ORIENTATION_PORTRAIT, which locks the activity back to portrait.
            activity.setRequestedOrientation(1);
        }
        Iterator iterator = this.listeners.iterator();
        if (iterator.hasNext()) {
            throw IteratorSupport.nextAsThrowable(iterator);
        }
    }

    private void enterFullscreen() {
        if (this.isFullscreen) {
            return;
        }
        this.isFullscreen = true;
        ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
        layoutParams.height = -1;
        layoutParams.width = -1;
        this.view.setLayoutParams(layoutParams);
        Activity activity = ActivityDialogHelper.findActivity(this.view.getContext());
        if (activity != null) {
            // 4 is SCREEN_ORIENTATION_SENSOR, which lets the device's physical rotation decide the
            // orientation while fullscreen.
            activity.setRequestedOrientation(4);
        }
        Iterator iterator = this.listeners.iterator();
        if (iterator.hasNext()) {
            throw IteratorSupport.nextAsThrowable(iterator);
        }
    }
}
