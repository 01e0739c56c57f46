/* Stand-in for the Adobe SDK's error value (see Identity). */
package com.adobe.marketing.mobile;

/**
 * Holds an error name and numeric code.
 */
public class AdobeError {
    public static final AdobeError UNEXPECTED_ERROR = new AdobeError("general.unexpected", 0);

    private final String name;
    private final int code;

    public AdobeError(String name, int code) {
        this.name = name;
        this.code = code;
    }

    public String getErrorName() {
        return name;
    }

    public int getErrorCode() {
        return code;
    }
}
