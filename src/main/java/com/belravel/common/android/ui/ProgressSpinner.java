/*
 * An indeterminate ProgressBar whose start and stop only toggle its visibility.
 */
package com.belravel.common.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

/** The framework's loading spinner: shown and spinning while started, gone when stopped. */
public class ProgressSpinner extends ProgressBar {
    public ProgressSpinner(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public ProgressSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public void startAnimation() {
        setVisibility(View.VISIBLE);
    }

    public void stopAnimation() {
        // GONE rather than INVISIBLE, so a stopped spinner takes no room in its layout.
        setVisibility(View.GONE);
    }
}
