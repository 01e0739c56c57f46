/*
 * Dialog button listener that passes every click, whichever button was pressed, to the fragment's
 * onDialogClick; when the callback is null the click is ignored.
 */
package com.lansano.otpublishers.headless.cmp;

import android.content.DialogInterface;

import unnamed.TvBaseFragment;

public final class DialogDismissListener implements DialogInterface.OnClickListener
{
    public final TvBaseFragment callback;
    
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        if (this.callback != null) {
            this.callback.onDialogClick();
        }
    }

    public DialogDismissListener(final TvBaseFragment callback) {
        this.callback = callback;
    }
}
