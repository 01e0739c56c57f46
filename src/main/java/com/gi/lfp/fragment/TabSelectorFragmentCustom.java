/*
 * Base fragment for tabbed screens that uses the app's own PagerSlidingTabStripLFP and a font
 * fetched through Typefaces. Once the activity exists, initPager binds the pager and strip to the
 * adapter a subclass returns from getAdapter. A null adapter leaves them empty, but the pager is
 * still invalidated.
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

import com.gi.lfp.util.LogUtility;
import com.gi.lfp.ui.PagerSlidingTabStripLFP;
import com.gi.lfp.ui.Typefaces;

import es.zenvivex.gi.main.R;

public abstract class TabSelectorFragmentCustom extends Fragment {

    private static final String TAG = TabSelectorFragmentCustom.class.getSimpleName();

    protected PagerAdapter adapter;
    protected ViewPager pager;
    protected PagerSlidingTabStripLFP tabs;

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
            Typeface typefaceRegular = Typefaces.get(getActivity(), "fonts/helveticaneueltproth.ttf");

            pager = (ViewPager) view.findViewById(R.id.pager);
            tabs = (PagerSlidingTabStripLFP) view.findViewById(R.id.tabs);
            tabs.setTypeface(typefaceRegular, Typeface.NORMAL);

            pager.setOffscreenPageLimit(1);

            // 4 dp in pixels with the fraction dropped; density 2.0 gives 8 px.
            int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
            pager.setPageMargin(pageMargin);

            adapter = getAdapter();

            if(adapter != null) {
                LogUtility.d(TAG, "setAdapt7er");
                // Same order as in the base tab selector: the adapter goes on the pager first,
                // then the strip is attached.
                pager.setAdapter(adapter);
                LogUtility.d(TAG, "setViewPager");
                tabs.setViewPager(pager);
                adapter.notifyDataSetChanged();
            }

            // Runs whether or not an adapter was set, and requests a redraw of the pager.
            pager.invalidate();
        }
    }

    /**
     * Subclasses supply the adapter here; null is allowed.
     */
    protected abstract PagerAdapter getAdapter();

}
