/*
 * Turns accessibility clicks on the buttons of a TVVendorListFilterFragment into filter operations
 * on that fragment, its filter adapter and its sdkListFragment. Any other accessibility action is
 * left to the platform default. Clicks always report handled, while other actions return whatever
 * the default returns.
 */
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

    public ListAccessibilityDelegate(TVVendorListFilterFragment fragment, byte action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final boolean performAccessibilityAction(View host, int accessibilityAction, Bundle args) {
        boolean handled = true;
        // A null host throws NullPointerException before any action is examined.
        host.getClass();
        switch (action) {
            case 0:
                // AccessibilityNodeInfo.ACTION_CLICK is the value 16 that the other TV delegates
                // test for numerically.
                if (accessibilityAction == AccessibilityNodeInfo.ACTION_CLICK) {
                    ArrayList selectedFilters = fragment.getSelectedFilters();
                    // With no selection or no sdkListFragment the list is not updated, but
                    // the sheet still closes.
                    if (selectedFilters != null) {
                        TvSdkListFragment tvSdkListFragment = fragment.getSdkListFragment();
                        if (tvSdkListFragment != null) {
                            tvSdkListFragment.setVendorList(selectedFilters);
                        }
                    }
                    // dismiss runs after setVendorList, so the list fragment already holds the
                    // selection when the sheet closes.
                    fragment.dismiss();
                } else {
                    // Non-click actions return the default result, which may be false.
                    handled = super.performAccessibilityAction(host, accessibilityAction, args);
                }
                return handled;
            case 1:
                if (accessibilityAction == AccessibilityNodeInfo.ACTION_CLICK) {
                    // Clearing resets three places in order: the adapter's selection, then a full
                    // notifyDataSetChanged so the rows are rebound, then the fragment's own
                    // selection, each given a fresh empty list.
                    FilterListAdapter filterListAdapter = fragment.getFilterAdapter();
                    if (filterListAdapter != null) {
                        filterListAdapter.setSelectedFilters(new ArrayList<>());
                    }
                    // getFilterAdapter is fetched again here and used as a RecyclerView.Adapter; a
                    // null adapter skips only this rebind.
                    RecyclerView.Adapter adapter = fragment.getFilterAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    fragment.setSelectedFilters(new ArrayList<>());
                    // The announcement comes only after all three selections are cleared, so the
                    // spoken text follows the visible reset.
                    FragmentActivity activity = fragment.getActivityContext();
                    if (activity != null) {
                        GroupUiProperty groupUiProperty = TVVendorListFilterFragment.uiProperty;
                        // A null uiProperty or clearButtonAnnouncement gives an empty announcement;
                        // with no activity nothing is announced.
                        String announcement = groupUiProperty != null ? groupUiProperty.clearButtonAnnouncement : null;
                        if (announcement == null) {
                            announcement = "";
                        }
                        JsonHelper.announce(activity, announcement);
                    }
                } else {
                    handled = super.performAccessibilityAction(host, accessibilityAction, args);
                }
                return handled;
            default:
                // Any action value other than 0 and 1 dismisses the sheet without touching the
                // filters.
                if (accessibilityAction == AccessibilityNodeInfo.ACTION_CLICK) {
                    fragment.dismiss();
                } else {
                    handled = super.performAccessibilityAction(host, accessibilityAction, args);
                }
                return handled;
        }
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        switch (action) {
            case 2:
                host.getClass();
                info.getClass();
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Only action 2 adds ACTION_CLICK explicitly; actions 0 and 1 keep only the
                // default node info.
                info.addAction(AccessibilityNodeInfo.ACTION_CLICK);
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(host, info);
                return;
        }
    }
}
