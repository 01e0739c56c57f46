package es.weldaria.sdk360.sdk.utils;

import androidx.fragment.app.Fragment;

/**
 * A fragment that SDK360Activity can host: the activity hands it the back key.
 */
public abstract class FragmentBackCallback extends Fragment {

    public void onBackPressed() {
    }
}
