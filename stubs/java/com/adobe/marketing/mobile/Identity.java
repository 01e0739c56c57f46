/*
 * Stand-in for Adobe Experience Platform's Identity extension (no registry serves the Adobe SDK):
 * this build has no Adobe analytics, so no visitor is known and a URL gets no visitor data.
 */
package com.adobe.marketing.mobile;

public final class Identity {
    private Identity() {
    }

    public static void appendVisitorInfoForURL(String baseURL, AdobeCallbackWithError<String> callback) {
        callback.call(baseURL);
    }
}
