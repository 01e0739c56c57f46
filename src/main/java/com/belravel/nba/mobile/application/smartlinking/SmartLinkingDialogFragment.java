/*
 * Shows a link the app can't open itself as the text of a dialog. The open button hands the link
 * to the device as an ACTION_VIEW intent, which a browser can take, and the not-now button just
 * closes the dialog.
 */
package com.belravel.nba.mobile.application.smartlinking;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import es.zenvivex.gi.main.R;

/**
 * Offers a smart link that the app can't resolve itself: opening it hands the link to the
 * device's browser.
 */
public class SmartLinkingDialogFragment extends DialogFragment {
    private static final String ARG_LINK = "smart link";

    /**
     * Puts the link in the fragment's arguments, so onCreateDialog can find it again when the
     * system recreates the dialog.
     */
    public static SmartLinkingDialogFragment newInstance(String link) {
        SmartLinkingDialogFragment fragment = new SmartLinkingDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_LINK, link);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final String link = getArguments().getString(ARG_LINK);
        return new AlertDialog.Builder(requireContext())
                .setMessage(link)
                .setPositiveButton(R.string.smart_link_open, (dialog, which) ->
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link))))
                .setNegativeButton(R.string.not_now, null)
                .create();
    }
}
