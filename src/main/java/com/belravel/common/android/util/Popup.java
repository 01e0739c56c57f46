package com.belravel.common.android.util;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/** Message dialogs with an OK button. */
public class Popup {

    public static AlertDialog popup(Context context, String title, String message) {
        return popup(context, null, title, message);
    }

    public static AlertDialog popup(Context context, DialogInterface.OnClickListener onOk, String title, String message) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, onOk).show();
    }

    /** A dialog whose OK runs the action (on dismissal too). */
    public static AlertDialog actionPopup(Context context, String title, String message, final Runnable action) {
        return actionPopup(context, title, message, action, context.getString(android.R.string.ok));
    }

    /** The same, with the button's text given. */
    public static AlertDialog actionPopup(Context context, String title, String message, final Runnable action, String button) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setOnDismissListener(d -> { if (action != null) action.run(); })
                .setPositiveButton(button, null).show();
    }

    /** A dialog that stays: it can't be cancelled, and OK runs the action without closing it. */
    public static AlertDialog forcedPopup(Context context, String title, String message, final Runnable action) {
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton(android.R.string.ok, null).show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> { if (action != null) action.run(); });
        return dialog;
    }
}
