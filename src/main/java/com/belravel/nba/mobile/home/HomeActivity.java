package com.belravel.nba.mobile.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The framework's home screen of a list-style app, where the app's links to "home" go: it opens
 * the version's own home (HomeScheduleActivity; the package's launcher is the current app, which
 * doesn't run in this version's Application) on top of a cleared task, and goes.
 */
public class HomeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, HomeScheduleActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }
}
