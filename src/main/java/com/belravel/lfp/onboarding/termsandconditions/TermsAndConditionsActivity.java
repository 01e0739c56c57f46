package com.belravel.lfp.onboarding.termsandconditions;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.belravel.common.android.ui.menu.YinzMenuActivity;

/** The terms and conditions screen that a TERMS_CONDITIONS link opens: the terms page in full. */
public class TermsAndConditionsActivity extends YinzMenuActivity {
    private FrameLayout frame;

    @Override
    protected void populateViews() {
        frame = new FrameLayout(this);
        frame.setId(View.generateViewId());
        setContentView(frame);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().beginTransaction().replace(frame.getId(), TermsAndConditionsFragment.createFragment()).commitNow();
    }
}
