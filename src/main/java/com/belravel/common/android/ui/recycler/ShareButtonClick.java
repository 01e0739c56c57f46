package com.belravel.common.android.ui.recycler;

import android.view.View;

/**
 * A holder with a share button: the adapter gives it the listener that shares its item.
 */
public interface ShareButtonClick {

    void addOnShareClickListener(View.OnClickListener listener);
}
