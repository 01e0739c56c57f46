package com.renvetia.lynx.objects;

/**
 * Error handed to LynxResponse.onError: the HTTP status (or -1 without a response, -1001 when the
 * body can't be parsed) and a message.
 */
public class LynxError {

    private final int errorCode;
    private final String message;

    public LynxError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
