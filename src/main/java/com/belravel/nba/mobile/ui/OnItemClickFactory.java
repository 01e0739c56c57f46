package com.belravel.nba.mobile.ui;

import android.content.Context;
import android.widget.AdapterView;

/** Makes a list's row click handler for the screen the list is on; apps replace it to open their own screens. */
public interface OnItemClickFactory {
    AdapterView.OnItemClickListener createOnClickListener(Context context);
}
