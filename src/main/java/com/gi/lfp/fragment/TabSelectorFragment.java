/*
 * Base fragment for tabbed screens. It inflates a pager and a tab strip, and once the activity
 * exists it styles them and binds them to the PagerAdapter that a subclass returns from
 * getAdapter. If getAdapter returns null, the pager and tabs are left without content.
 */
package com.gi.lfp.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.astuetz.PagerSlidingTabStrip;
import com.gi.lfp.util.LogUtility;

import es.zenvivex.gi.main.R;

public abstract class TabSelectorFragment extends Fragment {

    private static final String TAG = TabSelectorFragment.class.getSimpleName();

    protected PagerAdapter adapter;
    protected ViewPager pager;
    protected PagerSlidingTabStrip tabs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tab_selector_fragment, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initPager();
    }

    public void initPager() {
        LogUtility.d(TAG, "initPager");

        View view = getView();
        if(view != null) {
            // The font is loaded from assets on each call, and createFromAsset throws if the file
            // is missing.
            Typeface typefaceRegular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/helveticaneueltproth.ttf");

            pager = (ViewPager) view.findViewById(R.id.pager);
            tabs = (PagerSlidingTabStrip) view.findViewById(R.id.tabs);
            tabs.setTypeface(typefaceRegular, Typeface.NORMAL);

            pager.setOffscreenPageLimit(1);

            // Converts 4 dp to pixels and drops the fraction; at density 1.5 that gives 6 px, at
            // 0.75 it gives 3.
            int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
            pager.setPageMargin(pageMargin);

            adapter = getAdapter();

            if(adapter != null) {
                LogUtility.d(TAG, "setAdapt7er");
                // The adapter must be on the pager before setViewPager, since the tab strip builds
                // its tabs from the pager's adapter.
                pager.setAdapter(adapter);
                LogUtility.d(TAG, "setViewPager");
                tabs.setViewPager(pager);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Called once per initPager; returning null leaves the pager empty.
     */
    protected abstract PagerAdapter getAdapter();

}
