package com.belravel.common.android.fragment.support;

import androidx.fragment.app.Fragment;

/**
 * A fragment that loads its screen's data; its host hears when a load begins and ends, to show and
 * hide its spinner.
 */
public abstract class SupportLoadingFragment extends Fragment {

    public interface LoadListener {
        void onLoadBegin();

        void onLoadComplete();
    }
}
