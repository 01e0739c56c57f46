/*
 * Converts any value to a plain-text request body. String.valueOf turns the value into text, with
 * null becoming "null". RequestBodyFactory wraps that text with the UTF-8 text/plain media type,
 * which is parsed once when the class loads.
 */
package unnamed;

import kotlin.text.Regex;

public final class PlainTextConverter implements ComponentSource {
    public static final PlainTextConverter INSTANCE = new PlainTextConverter();
    public static final MediaType PLAIN_TEXT;

    @Override
    public final Object convert(Object value) {
        String body = String.valueOf(value);
        int flags = RequestBodies.flags;
        return RequestBodyFactory.create(body, PLAIN_TEXT);
    }

    static {
        String type = "text/plain; charset=UTF-8";
        Regex sibling = MediaType.companion;
        PLAIN_TEXT = PlayerNames.parseMediaType(type);
    }
}
