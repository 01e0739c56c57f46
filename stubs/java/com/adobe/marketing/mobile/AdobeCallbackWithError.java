/* Stand-in for the Adobe SDK's callback with an error path (see Identity). */
package com.adobe.marketing.mobile;

public interface AdobeCallbackWithError<T> {
    void call(T value);

    void fail(AdobeError error);
}
