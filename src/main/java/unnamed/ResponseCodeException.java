/*
 * Service exception carrying a response code; its message builder is sized for the 15-character
 * "Response code: " prefix plus the code's digits.
 */
package unnamed;

public final class ResponseCodeException extends BaseServiceException {
    public final int responseCode;

    public ResponseCodeException(int responseCode, ErrorDetails errorDetails) {
        super(StringFormat.formatMessage(responseCode, "Response code: ", new StringBuilder(String.valueOf(responseCode).length() + 15)), errorDetails, 2004, 1);
        this.responseCode = responseCode;
    }
}
