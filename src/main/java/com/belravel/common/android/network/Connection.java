package com.belravel.common.android.network;

import java.io.InputStream;

/**
 * The answer to one request: status code, body, and the error that ended it when it failed
 * (code 100 timeout, 102 other I/O, 103 unknown host, 104 socket error, or the HTTP status).
 */
public class Connection {
    public int code;
    public byte[] data;
    public boolean dataValid;
    public InputStream stream;
    public Exception error;

    public Connection() {
    }

    public Connection(int code, byte[] data) {
        this.code = code;
        this.data = data;
        this.dataValid = data != null;
    }

    public void setErrorCode(int code, Exception error) {
        this.code = code;
        this.error = error;
        this.dataValid = false;
    }

    public boolean successfulResponse() {
        return code >= 200 && code < 300;
    }

    public boolean errorResponseHasData() {
        return !successfulResponse() && data != null && data.length > 0;
    }
}
