/*
 * A LinearLayout that shows one ImageView per page as a position indicator. The count and the
 * selected and unselected drawables come from XML attributes or from setters. drawIndicators
 * rebuilds all children with the first one selected, and setActiveIndicator swaps drawables to
 * mark another position. The drawables must be set before the count, because changing a drawable
 * does not update children that already exist.
 */
package es.weldaria.sdk360.launcher.objects.viewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import androidx.core.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import es.weldaria.sdk360.R;

public class Indicators extends LinearLayout {

    private Drawable selectedDrawable;
    private Drawable unSelectedDrawable;
    private int numIndicators;

    public Indicators(Context context) {
        super(context);
    }

    public Indicators(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.WarmappStyleable);
        try {
            int selected = a.getResourceId(R.styleable.WarmappStyleable_wa_selected_drawable, 0);
            int unselected = a.getResourceId(R.styleable.WarmappStyleable_wa_unselected_drawable, 0);

            numIndicators = a.getInt(R.styleable.WarmappStyleable_wa_items, 0);

            // The unselected drawable is loaded only when a selected one is given. If only the
            // unselected drawable is given, both stay null.
            if (selected > 0) {
                selectedDrawable = ResourcesCompat.getDrawable(context.getResources(), selected, null);
                unSelectedDrawable = ResourcesCompat.getDrawable(context.getResources(), unselected, null);
            }
            if (numIndicators > 0) {
                drawIndicators();
            }
        } finally {
            a.recycle();
        }
    }

    private ImageView createIndicator(int position) {
        ImageView img = new ImageView(getContext());

        LinearLayout.LayoutParams lp = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);

        // Space between consecutive indicators
        if (position > 0) {
            // setMargins takes pixels, so the gap is 20 px whatever the screen density.
            lp.setMargins(20, 0, 0, 0);
        }
        img.setLayoutParams(lp);
        img.setAdjustViewBounds(true);
        img.setScaleType(ImageView.ScaleType.FIT_CENTER);

        return img;
    }

    private void clearIndicators() {
        // Iterate backwards so removing a child does not skip the next one
        for (int i = getChildCount() - 1; i >= 0; i--) {
            removeView(getChildAt(i));
        }
    }

    private void drawIndicators() {
        clearIndicators();

        // With fewer than two indicators the row is cleared and left empty. For example, a count
        // of 1 shows nothing at all.
        if (numIndicators > 1) {
            for (int i = 0; i < numIndicators; i++) {
                ImageView imageView = createIndicator(i);

                if (i == 0) {
                    imageView.setImageDrawable(selectedDrawable);
                } else {
                    imageView.setImageDrawable(unSelectedDrawable);
                }
                addView(imageView);
            }
        }
    }

    /**
     * Rebuilding the children resets the active indicator to the first position.
     */
    public void setNumIndicators(int items) {
        numIndicators = items;
        drawIndicators();
    }

    public void setActiveIndicator(int position) {
        // A position outside 0 to the child count minus one leaves every indicator unselected. For
        // example, -1 clears the selection.
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof ImageView) {
                ImageView imageView = (ImageView) view;
                if (i == position) {
                    imageView.setImageDrawable(selectedDrawable);
                } else {
                    imageView.setImageDrawable(unSelectedDrawable);
                }
            }
        }
    }

    /**
     * Children already added keep their old drawable until drawIndicators or setActiveIndicator
     * runs again.
     */
    public void setSelectedDrawable(Drawable drawable) {
        selectedDrawable = drawable;
    }

    public void setUnSelectedDrawable(Drawable drawable) {
        unSelectedDrawable = drawable;
    }

    @Override
    public boolean isInEditMode() {
        return true;
    }
}
