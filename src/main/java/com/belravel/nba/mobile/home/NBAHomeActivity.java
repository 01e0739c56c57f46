package com.belravel.nba.mobile.home;

/**
 * The framework's home screen of a cards-style app, where the app's links to "home" go: like the
 * list-style home, it opens the app's own start screen.
 */
public class NBAHomeActivity extends HomeActivity {
}
