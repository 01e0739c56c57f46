package com.belravel.nba.mobile.accounts.api.base;

import com.belravel.common.android.network.Connection;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;

/** The account service's answer to a request: its status and XML body. */
public class SSOResponse {
    public final int code;
    private final byte[] data;

    public SSOResponse(Connection connection) {
        this.code = connection.code;
        this.data = connection.data;
    }

    public int getHttpResponseCode() {
        return code;
    }

    /** The answer's root node, or null when the body is not XML. */
    public Node getResponseNode() {
        return data == null ? null : NodeFactory.nodeFromBytes(data);
    }
}
