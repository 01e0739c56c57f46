package com.belravel.common.android.util;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/** Message dialogs: with an OK button, or with up to three buttons of their own. */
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

    /** A dialog with two buttons, each running its action. */
    public static AlertDialog actionPopup(Context context, String title, String message, Runnable action1, String button1,
                                          Runnable action2, String button2) {
        return actionPopup(context, title, message, action1, button1, action2, button2, null, null);
    }

    /** A dialog with up to three buttons (a null text leaves that button out), each running its action. */
    public static AlertDialog actionPopup(Context context, String title, String message, Runnable action1, String button1,
                                          Runnable action2, String button2, Runnable action3, String button3) {
        return buttons(new AlertDialog.Builder(context).setTitle(title).setMessage(message),
                action1, button1, action2, button2, action3, button3).show();
    }

    /** The same as a dialog that can't be cancelled: only its buttons close it. */
    public static AlertDialog forcedPopup(Context context, String title, String message, Runnable action1, String button1,
                                          Runnable action2, String button2, Runnable action3, String button3) {
        return buttons(new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(false),
                action1, button1, action2, button2, action3, button3).show();
    }

    private static AlertDialog.Builder buttons(AlertDialog.Builder builder, Runnable action1, String button1,
                                               Runnable action2, String button2, Runnable action3, String button3) {
        if (button1 != null) builder.setPositiveButton(button1, (d, w) -> { if (action1 != null) action1.run(); });
        if (button2 != null) builder.setNegativeButton(button2, (d, w) -> { if (action2 != null) action2.run(); });
        if (button3 != null) builder.setNeutralButton(button3, (d, w) -> { if (action3 != null) action3.run(); });
        return builder;
    }
}
