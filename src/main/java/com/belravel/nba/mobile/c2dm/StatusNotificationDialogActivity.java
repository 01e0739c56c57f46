/*
 * Shows a push notification's message in a dialog and, when the push carried an action link, an OK
 * button that passes that link to the app's URL resolver. Closing the dialog in any way finishes
 * the activity.
 */
package com.belravel.nba.mobile.c2dm;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

/**
 * Opened from a push notification: shows its message, and its action (a link) on "Open". The
 * message's lines are separated as the push manager splits them.
 */
public class StatusNotificationDialogActivity extends Activity {
    public static final String EXTRA_MESSAGE = "notification dialog extra message";
    public static final String EXTRA_ACTION = "notification dialog extra action";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String message = intent.getStringExtra(EXTRA_MESSAGE);
        final String action = intent.getStringExtra(EXTRA_ACTION);
        // A missing message gives an empty dialog; otherwise the lines that the push manager
        // splits out are joined, one per line.
        String text = message == null ? "" : TextUtils.join("\n", BetterC2DMManager.NotificationUtils.getLines(message));
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setMessage(text)
                .setOnDismissListener(d -> finish())
                .setNegativeButton(android.R.string.cancel, null);
        // Without an action only Cancel shows, since there is nothing to open.
        if (!TextUtils.isEmpty(action)) {
            builder.setPositiveButton(android.R.string.ok, (d, w) -> YCUrlResolver.get().resolveUrl(action, this));
        }
        builder.show();
    }
}
