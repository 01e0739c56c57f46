/*
 * Dialog fragment whose dialog is a bottom sheet. It keeps the sheet so that it can reset the
 * sheet on stop and redo its layout on configuration changes. The useDynamicGroup flag is fixed at
 * construction and picks the sheet class in all three overrides. The sheet field stays null until
 * onCreateDialog runs.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

public class BottomSheetDialogFragment extends BaseDialogFragment {
    public BottomSheetBase sheet;
    public RouteSelector routeSelector;
    public final boolean useDynamicGroup;

    public BottomSheetDialogFragment() {
        this.useDynamicGroup = false;
        // Cancelable by default. The dialog is only updated if one already exists at this point.
        this.cancelable = true;
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.setCancelable(true);
        }
    }

    @Override // unnamed.BaseDialogFragment
    public final void onStop() {
        super.onStop();
        BottomSheetBase bottomSheetBase = this.sheet;
        // The null check covers onStop being called before any dialog was created.
        if (bottomSheetBase == null || this.useDynamicGroup) {
            return;
        }
        ((StandardBottomSheet) bottomSheetBase).reset(false);
    }

    @Override // unnamed.BaseDialogFragment
    public final Dialog onCreateDialog(Bundle bundle) {
        if (this.useDynamicGroup) {
            Context context = getContext();
            DynamicBottomSheet dynamicSheet = new DynamicBottomSheet(context);
            this.sheet = dynamicSheet;
            // The current routeSelector is passed as is, so it must be assigned before the dialog
            // is created.
            dynamicSheet.setRouteSelector(this.routeSelector);
        } else {
            Context context = getContext();
            this.sheet = new StandardBottomSheet(context);
        }
        return this.sheet;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        this.called = true;
        BottomSheetBase bottomSheetBase = this.sheet;
        if (bottomSheetBase == null) {
            return;
        }
        // These casts rely on the flag picking the same class that onCreateDialog created.
        if (this.useDynamicGroup) {
            ((DynamicBottomSheet) bottomSheetBase).updateLayout();
        } else {
            ((StandardBottomSheet) bottomSheetBase).updateLayout();
        }
    }
}
