package com.belravel.common.android.util.AmIVisible;

import android.view.View;

/**
 * Visibility Listener to register views
 */

public interface VisibilityListener {

    /**
     * Called when the visibility of view changes
     * @param view the tracked view
     * @param visible visibility of View
     */
    void onVisibilityChanged(View view, boolean visible);
}
