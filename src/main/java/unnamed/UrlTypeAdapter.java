/*
 * woh adapter between URL and its string form. read returns null for a W() kind of 9 or for the
 * text "null", and otherwise parses a URL, turning MalformedURLException into an ynh. write emits
 * the URL's toExternalForm(), or null for a null URL.
 */
package unnamed;

import java.net.MalformedURLException;
import java.net.URL;

public final class UrlTypeAdapter extends woh {
    @Override
    public final Object read(final ibd reader) {
        // When W() reports 9, the token is consumed with M() and null is returned without reading
        // a string.
        if (reader.W() == 9) {
            reader.M();
            return null;
        }
        final String value = reader.F();
        // The text "null" also reads as null, so that spelling is never parsed as a URL.
        if (value.equals("null")) {
            return null;
        }
        try {
            return new URL(value);
        }
        catch (MalformedURLException ex) {
            // The message is built by hvh.b from the value, the reader and the suffix text, and ex
            // is passed along to the ynh.
            throw new ynh(hvh.b((byte)34, value, reader, "' as URL; at path "), ex, (byte)26);
        }
    }

    @Override
    public final void write(final jbd writer, final Object o) {
        final URL url = (URL)o;
        String externalForm;
        if (url == null) {
            externalForm = null;
        }
        else {
            externalForm = url.toExternalForm();
        }
        writer.m(externalForm);
    }
}
