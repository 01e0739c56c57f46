/*
 * A View that, on each configuration change, re-reads its container's background colour and pushes
 * it into a shared BackgroundColorTracker.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class BackgroundColorView extends View {
    public final ViewGroup container;
    public final BackgroundColorTracker tracker;

    public BackgroundColorView(BackgroundColorTracker tracker, Context context, ViewGroup container) {
        super(context);
        this.tracker = tracker;
        this.container = container;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        int color;
        ArrayList listeners = this.tracker.listeners;
        Drawable background = this.container.getBackground();
        // Only a ColorDrawable yields a colour. A null background or any other drawable counts as
        // 0, so switching to an image background reports 0.
        if (background instanceof ColorDrawable) {
            color = ((ColorDrawable) background).getColor();
        } else {
            color = 0;
        }
        // Listeners are notified only when the colour actually changes. They are called from the
        // last in the list to the first, each with the new colour.
        if (this.tracker.color != color) {
            this.tracker.color = color;
            int size = listeners.size() - 1;
            while (true) {
                if (size < 0) {
                    return;
                }
                ((ColorChangeListener) listeners.get(size)).onColorChanged(color);
                size--;
            }
        }
    }
}
