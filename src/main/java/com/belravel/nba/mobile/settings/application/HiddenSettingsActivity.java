package com.belravel.nba.mobile.settings.application;

import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.belravel.common.android.ui.menu.YinzMenuActivity;

/**
 * The hidden settings that the settings screen opens after ten taps on the version: preview mode,
 * in which the home cards load their preview versions. The choice is kept on the device.
 */
public class HiddenSettingsActivity extends YinzMenuActivity {
    static final String PREFS = "Application preview Preferences Filename";
    static final String PREVIEW_MODE = "Application preview mode workflow status";

    public static boolean isInPreviewMode;

    @Override
    protected void populateViews() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Switch preview = new Switch(this);
        preview.setText(es.zenvivex.gi.main.R.string.hidden_settings_preview_mode);
        preview.setChecked(isInPreviewMode);
        preview.setOnCheckedChangeListener((CompoundButton button, boolean checked) -> {
            isInPreviewMode = checked;
            getSharedPreferences(PREFS, MODE_PRIVATE).edit().putBoolean(PREVIEW_MODE, checked).apply();
        });
        root.addView(preview);
        setContentView(root);
    }
}
