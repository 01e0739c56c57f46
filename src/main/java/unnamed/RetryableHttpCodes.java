/*
 * Holds a static set of seven HTTP status codes, built once by dy.M when the class loads.
 */
package unnamed;

import java.util.Set;

public final class RetryableHttpCodes implements ds0 {
    public static final Set retryableCodes;

    static {
        retryableCodes = dy.M(new Integer[]{300, 301, 404, 405, 410, 414, 501});
    }
}
