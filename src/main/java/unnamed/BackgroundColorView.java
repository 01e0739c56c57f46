package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class BackgroundColorView extends View {
    public final ViewGroup $this_update;
    public final BackgroundColorTracker this$0;

    public BackgroundColorView(BackgroundColorTracker tracker, Context context, ViewGroup viewGroup) {
        super(context);
        this.this$0 = tracker;
        this.$this_update = viewGroup;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        int i;
        BackgroundColorTracker tracker = this.this$0;
        ArrayList arrayList = tracker.listeners;
        Drawable background = this.$this_update.getBackground();
        if (background instanceof ColorDrawable) {
            i = ((ColorDrawable) background).getColor();
        } else {
            i = 0;
        }
        if (tracker.color != i) {
            tracker.color = i;
            int size = arrayList.size() - 1;
            while (true) {
                if (size < 0) {
                    return;
                }
                ((ColorChangeListener) arrayList.get(size)).onColorChanged(i);
                size--;
            }
        }
    }
}
