/*
 * Steps through onboarding pages, one per tap. populateViews builds a plain vertical layout in
 * code and shows the first page. Each showNextPage asks the config for the first page not yet
 * viewed and marks it viewed as soon as it is shown, so the next tap moves on. When no unviewed
 * page remains, or there is no config, the activity finishes with RESULT_OK.
 */
package com.belravel.nba.mobile.onboarding;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belravel.common.android.activity.YinzActivity;
import com.belravel.common.android.onboarding.OnboardingConfig;
import com.belravel.common.android.onboarding.OnboardingPage;
import com.belravel.common.android.onboarding.interfaces.ProvideOnboardingConfig;

import es.zenvivex.gi.main.R;

/**
 * The framework's onboarding: the app's onboarding pages that the user has not seen, one after
 * the other (title and text, and a button on to the next); each page shown is marked as viewed.
 */
public class OnboardingActivity extends YinzActivity {
    private OnboardingConfig config;
    private TextView title, text;

    public static Intent createIntent(Context context) {
        return new Intent(context, OnboardingActivity.class);
    }

    @Override
    protected void populateViews() {
        // A config from the application takes precedence over the shared default instance.
        config = getApplication() instanceof ProvideOnboardingConfig
                ? ((ProvideOnboardingConfig) getApplication()).provideInstance() : OnboardingConfig.getInstance();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(this);
        text = new TextView(this);
        Button next = new Button(this);
        next.setText(R.string.lfp_continue);
        next.setOnClickListener(v -> showNextPage());
        root.addView(title);
        root.addView(text);
        root.addView(next);
        setContentView(root);
        // Called here as well as from the button, so the first page shows at once, and a config
        // with nothing left to show finishes straight away.
        showNextPage();
    }

    private void showNextPage() {
        OnboardingPage page = config == null ? null : config.getFirstNonViewedPage(this);
        if (page == null) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        title.setText(page.title);
        text.setText(page.text);
        // The page is marked when shown, not when tapped, so a page that has been displayed is not
        // offered again even if the user leaves before continuing.
        config.viewedPage(this, page.id);
    }
}
