/*
 * Zero-argument Kotlin function that performs one button action of a TvPreferenceCenterFragment2,
 * chosen by the action byte given at construction. Cases 0, 1, 2 and the default pass a key number
 * to the fragment's navigationListener through notifyKey. Cases 3 and 4 instead send a named
 * preference-center event through UiHelper.sendEvent, using the fragment's headlessSdk and
 * eventLogger and the DataUtils instance. Every case returns Boolean.TRUE, whether or not anything
 * was sent.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import com.lansano.otpublishers.headless.UI.Helper.UiHelper;
import com.lansano.otpublishers.headless.UI.TVUI.datautils.DataUtils;

import kotlin.jvm.functions.Function0;

import unnamed.pj5;
import unnamed.wp3;

public final class ButtonActionLambda extends pj5 implements Function0 {
    public final byte action;
    public final TvPreferenceCenterFragment2 fragment;

    public ButtonActionLambda(TvPreferenceCenterFragment2 fragment2, byte b) {
        super(0);
        action = b;
        fragment = fragment2;
    }

    @Override
    public final Object invoke() {
        byte b = action;
        TvPreferenceCenterFragment2 tvPreferenceCenterFragment2 = fragment;
        switch (b) {
            case 0:
                // With no navigationListener the key is dropped silently, yet the case still
                // reports TRUE; cases 1 and 2 differ only in the number passed, 22 and 14.
                TvBannerFragment tvBannerFragment = tvPreferenceCenterFragment2.navigationListener;
                if (tvBannerFragment != null) {
                    tvBannerFragment.notifyKey(21);
                }
                return Boolean.TRUE;
            case 1:
                TvBannerFragment tvBannerFragment2 = tvPreferenceCenterFragment2.navigationListener;
                if (tvBannerFragment2 != null) {
                    tvBannerFragment2.notifyKey(22);
                }
                return Boolean.TRUE;
            case 2:
                TvBannerFragment tvBannerFragment3 = tvPreferenceCenterFragment2.navigationListener;
                if (tvBannerFragment3 != null) {
                    tvBannerFragment3.notifyKey(14);
                }
                return Boolean.TRUE;
            case 3:
                // When l() returns null no event is sent, but TRUE is still returned; case 4
                // differs only in the event name.
                wp3 activity = tvPreferenceCenterFragment2.l();
                if (activity != null) {
                    UiHelper.sendEvent(activity, tvPreferenceCenterFragment2.headlessSdk, tvPreferenceCenterFragment2.eventLogger, "PREFERENCE_CENTER_CONTINUE_WITHOUT_ACCEPTING", DataUtils.getInstance());
                }
                return Boolean.TRUE;
            case 4:
                wp3 activity2 = tvPreferenceCenterFragment2.l();
                if (activity2 != null) {
                    UiHelper.sendEvent(activity2, tvPreferenceCenterFragment2.headlessSdk, tvPreferenceCenterFragment2.eventLogger, "PREFERENCE_CENTER_CLOSE", DataUtils.getInstance());
                }
                return Boolean.TRUE;
            // Any action value other than 0 to 4 lands here and passes 23 to notifyKey.
            default:
                TvBannerFragment tvBannerFragment4 = tvPreferenceCenterFragment2.navigationListener;
                if (tvBannerFragment4 != null) {
                    tvBannerFragment4.notifyKey(23);
                }
                return Boolean.TRUE;
        }
    }
}
