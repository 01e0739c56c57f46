/*
 * Forwards a view click to one of two static handlers, chosen by the type byte fixed at
 * construction, after casting the held activity to the matching subclass.
 */
package com.selvario.pushsdk.appcomponents;

import android.view.View;

public final class WebpageModalClickListener implements View.OnClickListener {
    public final byte activityType;
    public final BaseActivity activity;

    /**
     * The byte has to agree with the activity's actual class, or the cast in onClick throws
     * ClassCastException.
     */
    public WebpageModalClickListener(BaseActivity activity, byte activityType) {
        this.activityType = activityType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 0 selects the demo video activity, any other value the video activity
        switch (activityType)
        {
            case 0:
                DemoVideoActivity$setUpWebpageModals$1.handleClick((DemoVideoActivity) this.activity, v);
                return;
            default:
                VideoActivity$setUpWebpageModals$1.handleClick((VideoActivity) this.activity, v);
                return;
        }
    }
}
