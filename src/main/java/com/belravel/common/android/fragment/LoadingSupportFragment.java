package com.belravel.common.android.fragment;

/** A fragment that loads its own feed; the screen's refresh button asks it to load again. */
public abstract class LoadingSupportFragment extends YinzSupportFragment {
    public abstract void refresh();
}
