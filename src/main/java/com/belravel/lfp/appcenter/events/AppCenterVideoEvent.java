package com.belravel.lfp.appcenter.events;

/** Posted on the App Center tracking bus; the tracking manager does not report it. */
public class AppCenterVideoEvent {
}
