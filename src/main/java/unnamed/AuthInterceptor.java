/*
 * Turns a 401 response into one retried request that carries a fresh access token. intercept finds
 * which header held the rejected token and how many retries the request has had.
 * handleAccessTokenRetrial then fetches a value, requests a new token with it, and copies the
 * request with the token and a higher Retry-Count. The header choice passes between the two
 * methods through the shared subscriberTokenKey field.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public final class AuthInterceptor implements RequestAuthenticator {
    public final j78 subscriberToken;
    public final j78 refreshToken;
    public String subscriberTokenKey;

    public AuthInterceptor(ag3 subscriberToken, ag3 refreshToken) {
        this.subscriberToken = subscriberToken;
        this.refreshToken = refreshToken;
        // Starts as the custom header until intercept records which header a failing request used.
        this.subscriberTokenKey = "X-Fan-Access-Token";
    }

    @Override
    public final HttpRequest intercept(RouteInfo route, ResponseInfo responseInfo) {
        if (responseInfo.code != 401) {
            return null;
        }
        HttpRequest request = responseInfo.request;
        String headers = request.headers.get("X-Fan-Access-Token");
        String headers2 = request.headers.get("Authorization");
        // i is 1 when X-Fan-Access-Token is present (it wins if both are present), 2 when only
        // Authorization is present, and 0 when neither is; with 0 there is no token to replace, so
        // no retry is built.
        int i = headers != null ? 1 : headers2 == null ? 0 : 2;
        if (i == 0) {
            return null;
        }
        if (i == 1) {
            this.subscriberTokenKey = "X-Fan-Access-Token";
        } else if (i == 2) {
            this.subscriberTokenKey = "Authorization";
        } else {
            Unreachable.fail();
            return null;
        }
        HttpRequest previous = responseInfo.request;
        String retryCount = previous != null ? previous.headers.get("Retry-Count") : null;
        // A request without Retry-Count counts as 0 retries, so a first 401 reaches the retry step
        // with 1; a retried request carries 1, yields 2 and is refused there.
        int retries = retryCount != null ? Integer.parseInt(retryCount) : 0;
        return handleAccessTokenRetrial(retries + 1, responseInfo.request);
    }

    // Refreshes the token and repeats the request, at most once.
    private synchronized HttpRequest handleAccessTokenRetrial(int retryCount, HttpRequest request) {
        String str;
        if (retryCount > 1) {
            return null;
        }
        // The lookup blocks the calling thread, and because the method is synchronized only one
        // refresh per interceptor runs at a time.
        String str2 = (String) AwaitUtils.runBlocking(EmptyCoroutineContext.INSTANCE, new TokenAction(this, null, (byte) 0));
        if (str2 == null || str2.length() == 0) {
            AwaitUtils.runBlockingDefault(new TokenAction(this, null, (byte) 1));
            return null;
        }
        ApiResponse response = (ApiResponse) AwaitUtils.runBlocking(EmptyCoroutineContext.INSTANCE, new TokenRequestAction(this, str2, null, (byte) 28));
        // This third action runs whatever the token request returned, before its body is read.
        AwaitUtils.runBlockingDefault(new TokenAction(this, null, (byte) 2));
        TokenResponse tokenResponse = (TokenResponse) response.body();
        String token = String.valueOf(tokenResponse != null ? tokenResponse.accessToken : null);
        // The Authorization header needs the Bearer prefix, while the custom header takes the bare
        // token.
        if (this.subscriberTokenKey.equals("Authorization")) {
            str = "Bearer ".concat(token);
        } else {
            str = token;
        }
        if (request == null) {
            return null;
        }
        RequestBuilder builder = request.newBuilder();
        builder.header(this.subscriberTokenKey, str);
        builder.header("Retry-Count", String.valueOf(retryCount));
        return new HttpRequest(builder);
    }
}
