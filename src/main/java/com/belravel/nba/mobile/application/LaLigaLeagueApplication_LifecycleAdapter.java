/*
 * Sends the application object's foreground and background hooks from lifecycle events: ON_START
 * calls onMoveToForeground and ON_STOP calls onMoveToBackground. All other events do nothing. When
 * a MethodCallsLogger is given, it decides whether each call goes through.
 */
package com.belravel.nba.mobile.application;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class LaLigaLeagueApplication_LifecycleAdapter implements GeneratedAdapter {
    final LaLigaLeagueApplication mReceiver;

    LaLigaLeagueApplication_LifecycleAdapter(LaLigaLeagueApplication receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The onAny pass returns at once, so the receiver is reached only on the specific ON_START
        // and ON_STOP passes.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With a logger, approveCall lets each named method through only once per logger, so
            // one event can't invoke it twice. With no logger, the call always happens.
            if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                mReceiver.onMoveToForeground();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onMoveToBackground", 1)) {
                mReceiver.onMoveToBackground();
            }
            return;
        }
    }
}
