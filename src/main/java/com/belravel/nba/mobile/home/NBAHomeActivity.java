package com.belravel.nba.mobile.home;

/**
 * The framework's home screen of a cards-style app, where the app's links to "home" go: like the
 * list-style home, it opens the version's home.
 */
public class NBAHomeActivity extends HomeActivity {
    /** The Twitter sign-in client that the home's Twitter tab sets, to sign in before a tweet action. */
    public com.twitter.sdk.android.core.identity.TwitterAuthClient authClient;
}
