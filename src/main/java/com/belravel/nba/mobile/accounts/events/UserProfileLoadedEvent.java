package com.belravel.nba.mobile.accounts.events;

/** Posted on the bus when the signed-in user's profile has loaded. */
public class UserProfileLoadedEvent {
}
