package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Internal.Helper.JsonHelper;
import com.lansano.otpublishers.headless.UI.UIProperty.GroupUiProperty;
import com.lansano.otpublishers.headless.UI.adapter.FilterListAdapter;

import java.util.ArrayList;

import androidx.fragment.app.FragmentActivity;

/**
 * Accessibility clicks for TVVendorListFilterFragment. Action 0 passes the selected filters to
 * sdkListFragment and then closes the sheet, 1 clears every filter, and any other value only closes it.
 */
public final class ListAccessibilityDelegate extends View.AccessibilityDelegate {
    public final byte action;
    public final TVVendorListFilterFragment fragment;

    public ListAccessibilityDelegate(TVVendorListFilterFragment tVVendorListFilterFragment2, byte b) {
        action = b;
        fragment = tVVendorListFilterFragment2;
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action2, Bundle args) {
        byte b = action;
        boolean z = true;
        TVVendorListFilterFragment tVVendorListFilterFragment = fragment;
        host.getClass();
        switch (b) {
            case 0:
                if (action2 == 16) {
                    ArrayList arrayList = tVVendorListFilterFragment.getSelectedFilters();
                    // With no selection or no sdkListFragment the list is not updated, but
                    // the sheet still closes.
                    if (arrayList != null) {
                        TvSdkListFragment tvSdkListFragment = tVVendorListFilterFragment.getSdkListFragment();
                        if (tvSdkListFragment != null) {
                            tvSdkListFragment.setVendorList(arrayList);
                        }
                    }
                    tVVendorListFilterFragment.dismiss();
                } else {
                    z = super.performAccessibilityAction(host, action2, args);
                }
                return z;
            case 1:
                if (action2 == 16) {
                    FilterListAdapter filterListAdapter = tVVendorListFilterFragment.getFilterAdapter();
                    if (filterListAdapter != null) {
                        // The adapter's selection is reset before notifyDataSetChanged, so the
                        // redrawn rows show nothing selected.
                        filterListAdapter.setSelectedFilters(new ArrayList<>());
                    }
                    RecyclerView.Adapter adapter = tVVendorListFilterFragment.getFilterAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    // The fragment gets its own new empty list, separate from the adapter's.
                    tVVendorListFilterFragment.setSelectedFilters(new ArrayList<>());
                    FragmentActivity activity = tVVendorListFilterFragment.getActivityContext();
                    if (activity != null) {
                        GroupUiProperty groupUiProperty = TVVendorListFilterFragment.uiProperty;
                        // A null uiProperty or clearButtonAnnouncement gives an empty announcement;
                        // with no activity nothing is announced.
                        String str = groupUiProperty != null ? groupUiProperty.clearButtonAnnouncement : null;
                        if (str == null) {
                            str = "";
                        }
                        JsonHelper.announce(activity, str);
                    }
                } else {
                    z = super.performAccessibilityAction(host, action2, args);
                }
                return z;
            default:
                if (action2 == 16) {
                    tVVendorListFilterFragment.dismiss();
                } else {
                    z = super.performAccessibilityAction(host, action2, args);
                }
                return z;
        }
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        byte b = action;
        switch (b) {
            // Only action 2 adds the click action; actions 0 and 1 still handle clicks but keep
            // the default node info.
            case 2:
                host.getClass();
                info.getClass();
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.addAction(16);
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(host, info);
                return;
        }
    }
}
