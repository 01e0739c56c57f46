/*
 * Dialog show listener that styles and locks the bottom-sheet dialog of one of five TV fragments,
 * chosen by the action byte; the pk0 owner is cast to the matching type. Each case casts the shown
 * DialogInterface to ok0. It applies TextHelper.applyStyle with S() when TextHelper.hasFragmentTag
 * accepts the fragment's l() for a case-specific tag, then turns off setCancelable and
 * setCanceledOnTouchOutside. Cases 0, 2 and the default also set a title taken from static or
 * fragment configuration.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.content.DialogInterface;

import com.lansano.otpublishers.headless.Internal.Preferences.UIConfigParser;
import com.lansano.otpublishers.headless.UI.Helper.TextHelper;
import com.lansano.otpublishers.headless.UI.UIProperty.VendorListTheme;

import java.util.Arrays;

import unnamed.gb;
import unnamed.ng2;
import unnamed.ok0;
import unnamed.pk0;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final byte action;
    public final pk0 owner;

    public DialogShowListener(pk0 owner2, byte b) {
        action = b;
        owner = owner2;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        byte b = action;
        String str = null;
        pk0 tvBaseFragment = owner;
        switch (b) {
            case 0:
                // The owner must match the action: TVVendorListFilterFragment for 0,
                // TvSdkListFragment for 1, TvVendorListFilterFragment for 2,
                // TvIllustrationFragment for 3 and VendorListTVFragment otherwise; a mismatch
                // throws ClassCastException.
                TVVendorListFilterFragment tVVendorListFilterFragment = (TVVendorListFilterFragment) tvBaseFragment;
                dialogInterface.getClass();
                ok0 bottomSheetDialog = (ok0) dialogInterface;
                if (TextHelper.hasFragmentTag(tVVendorListFilterFragment.l(), "OT_PConCreateDialog")) {
                    TextHelper.applyStyle(tVVendorListFilterFragment.S(), bottomSheetDialog);
                }
                bottomSheetDialog.setCancelable(false);
                bottomSheetDialog.setCanceledOnTouchOutside(false);
                // filterConfig is a static field of TVVendorListFilterFragment, so the title comes
                // from shared state; when it is unset the title is set to null.
                ng2 filterConfig = TVVendorListFilterFragment.filterConfig;
                if (filterConfig != null) {
                    str = (String) filterConfig.k;
                }
                bottomSheetDialog.setTitle(str);
                return;
            case 1:
                TvSdkListFragment tvSdkListFragment = (TvSdkListFragment) tvBaseFragment;
                dialogInterface.getClass();
                ok0 bottomSheetDialog2 = (ok0) dialogInterface;
                // The SDK list checks its own tag, OT_SDK_LISTonCreateDialog, instead of
                // OT_PConCreateDialog, and sets no title.
                if (TextHelper.hasFragmentTag(tvSdkListFragment.l(), "OT_SDK_LISTonCreateDialog")) {
                    TextHelper.applyStyle(tvSdkListFragment.S(), bottomSheetDialog2);
                }
                bottomSheetDialog2.setCancelable(false);
                bottomSheetDialog2.setCanceledOnTouchOutside(false);
                return;
            case 2:
                TvVendorListFilterFragment tvVendorListFilterFragment = (TvVendorListFilterFragment) tvBaseFragment;
                dialogInterface.getClass();
                ok0 bottomSheetDialog3 = (ok0) dialogInterface;
                if (TextHelper.hasFragmentTag(tvVendorListFilterFragment.l(), "OT_PConCreateDialog")) {
                    TextHelper.applyStyle(tvVendorListFilterFragment.S(), bottomSheetDialog3);
                }
                bottomSheetDialog3.setCancelable(false);
                bottomSheetDialog3.setCanceledOnTouchOutside(false);
                // This matches case 0, except that the title comes from the static filterStyle's
                // filterTitle and is null when filterStyle is unset.
                VendorListTheme vendorListTheme = TvVendorListFilterFragment.filterStyle;
                if (vendorListTheme != null) {
                    str = (String) vendorListTheme.filterTitle;
                }
                bottomSheetDialog3.setTitle(str);
                return;
            case 3:
                TvIllustrationFragment tvIllustrationFragment = (TvIllustrationFragment) tvBaseFragment;
                dialogInterface.getClass();
                ok0 bottomSheetDialog4 = (ok0) dialogInterface;
                if (TextHelper.hasFragmentTag(tvIllustrationFragment.l(), "OT_PConCreateDialog")) {
                    TextHelper.applyStyle(tvIllustrationFragment.S(), bottomSheetDialog4);
                }
                bottomSheetDialog4.setCancelable(false);
                bottomSheetDialog4.setCanceledOnTouchOutside(false);
                return;
            default:
                VendorListTVFragment vendorListTVFragment = (VendorListTVFragment) tvBaseFragment;
                dialogInterface.getClass();
                ok0 bottomSheetDialog5 = (ok0) dialogInterface;
                if (TextHelper.hasFragmentTag(vendorListTVFragment.l(), "OT_VENDOR_LISTonCreateDialog")) {
                    TextHelper.applyStyle(vendorListTVFragment.S(), bottomSheetDialog5);
                }
                bottomSheetDialog5.setCancelable(false);
                bottomSheetDialog5.setCanceledOnTouchOutside(false);
                // The title joins two parts with " - "; when vlData is null both parts are null,
                // and String.format renders each as the text null, giving "null - null".
                Object[] objArr = new Object[2];
                VendorListTheme vendorListTheme2 = vendorListTVFragment.vlData;
                // The first part is read from vlData.uiConfig cast to UIConfigParser, then its
                // titleProperty cast to gb and that object's g; a failed cast along this chain
                // throws.
                objArr[0] = vendorListTheme2 != null ? (String) ((gb) ((UIConfigParser) vendorListTheme2.uiConfig).titleProperty).g : null;
                if (vendorListTheme2 != null) {
                    str = (String) vendorListTheme2.headerText;
                }
                objArr[1] = str;
                bottomSheetDialog5.setTitle(String.format("%s - %s", Arrays.copyOf(objArr, 2)));
                return;
        }
    }
}
