/*
 * Stand-in for the Google IMA SDK (an ad service), which no registry here serves: the members the
 * video SDK calls. It has no ad server behind it: every ads request is answered "no ad"
 * (VAST_EMPTY_RESPONSE) on the main thread, as IMA reports an empty VAST response.
 */
package com.google.ads.interactivemedia.v3.api;

public final class AdError extends Exception {
    public enum AdErrorType { LOAD }

    public enum AdErrorCode { VAST_EMPTY_RESPONSE }

    private final AdErrorCode code;

    public AdError(AdErrorType type, AdErrorCode code, String message) {
        super(message);
        this.code = code;
    }

    public AdErrorCode getErrorCode() {
        return code;
    }
}
