/*
 * Tracks whether one view is at least partly on screen by checking its global visible rectangle on
 * every scroll change of its view tree, and reports each change to a listener. The handler must be
 * registered before any events arrive, and unregister removes the same listener instance that
 * register added.
 */
package com.belravel.common.android.util.AmIVisible;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * The class to register/unregister the listener to scroll of views.
 */
class VisibilityHandler{

    private final VisibilityListener mVisibilityListener;

    private final View mView;

    /**
     * Last reported state. It starts false, so a view that is already visible is only reported
     * after the first scroll event.
     */
    private boolean mVisible;

    private ViewTreeObserver.OnScrollChangedListener mOnScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            Rect r = new Rect();
            boolean visible = mView.getGlobalVisibleRect(r);
            if (!mVisible && visible) {
                mVisible = true;
                Rect rect = new Rect();
                boolean becameVisible = mView.getGlobalVisibleRect(rect);
                if(becameVisible) {
                    mVisible = true;
                    if(mVisibilityListener != null)
                        mVisibilityListener.onVisibilityChanged(mView, true);
                }
            } else if (mVisible && !visible) {
                // State is tracked even when the listener is null; only the callback is skipped.
                mVisible = false;
                if(mVisibilityListener != null)
                    mVisibilityListener.onVisibilityChanged(mView, false);
            }
        }
    };

    VisibilityHandler(View view, VisibilityListener visibilityListener){
        this.mView = view;
        this.mVisibilityListener = visibilityListener;
    }
    void register() {
        mView.getViewTreeObserver().addOnScrollChangedListener(mOnScrollChangedListener);
    }

    void unregister() {
        mView.getViewTreeObserver().removeOnScrollChangedListener(mOnScrollChangedListener);
    }
}
