// Stand-in for AppsFlyer's licence-verification helper (com.appsflyer:lvl), which no registry
// here serves and which the AppsFlyer SDK needs on its class path. Like any licence server's
// stand-in it always refuses: every check ends in onLvlFailure.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception exception);
    }

    private AppsFlyerLVL() {
    }

    public static void checkLicense(long timestamp, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("no licence service here"));
    }
}
