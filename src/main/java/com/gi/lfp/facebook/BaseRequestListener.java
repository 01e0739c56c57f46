package com.gi.lfp.facebook;

import com.facebook.android.AsyncFacebookRunner;

/**
 * Base of the Facebook request listeners: each subclass handles the answer in onComplete.
 */
public abstract class BaseRequestListener implements AsyncFacebookRunner.RequestListener {
}
