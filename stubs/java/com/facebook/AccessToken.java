/*
 * Stand-in for the Facebook SDK (sign-in), which this build does not carry: the members the app
 * calls, with no Facebook behind them. Nobody is ever signed in.
 */
package com.facebook;

import java.util.Collection;
import java.util.Date;

public final class AccessToken {
    private final String token;

    /** A token the app makes itself from its own credentials (a page's token). */
    public AccessToken(String accessToken, String applicationId, String userId, Collection<String> permissions,
                       Collection<String> declinedPermissions, Collection<String> expiredPermissions,
                       AccessTokenSource accessTokenSource, Date expirationTime, Date lastRefreshTime,
                       Date dataAccessExpirationTime) {
        this.token = accessToken;
    }

    public String getToken() {
        return token;
    }

    /**
     * No one signs in to the stand-in, so there is no current token.
     */
    public static AccessToken getCurrentAccessToken() {
        return null;
    }
}
