/*
 * Gson-style adapter that turns Date values into JSON strings and back. Reading tries each stored
 * DateFormat in order and falls back to ISO-8601 parsing, and writing always uses the first
 * format.
 */
package unnamed;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

public final class DefaultDateTypeAdapter extends TypeAdapter {
    public static final DateTypeAdapterFactory FACTORY = new DateTypeAdapterFactory();
    public final ArrayList dateFormats;
    public final DateContext context;

    public DefaultDateTypeAdapter() {
        DateContext dateContext = DateContext.DEFAULT;
        // The order matters: US-locale medium date-time comes first, then the default-locale
        // version (only when the default locale differs), then a fixed US pattern on SDK 9 and
        // above.
        this.dateFormats = new ArrayList();
        this.context = dateContext;
        Locale locale = Locale.US;
        this.dateFormats.add(DateFormat.getDateTimeInstance(2, 2, locale));
        if (!Locale.getDefault().equals(locale)) {
            this.dateFormats.add(DateFormat.getDateTimeInstance(2, 2));
        }
        if (Platform.sdkVersion >= 9) {
            this.dateFormats.add(new SimpleDateFormat("MMM d, yyyy h:mm:ss a", locale));
        }
    }

    @Override // unnamed.TypeAdapter
    public final String toString() {
        // Element 0 is always the US-locale format added first in the constructor.
        DateFormat dateFormat = (DateFormat) this.dateFormats.get(0);
        if (dateFormat instanceof SimpleDateFormat) {
            String pattern = ((SimpleDateFormat) dateFormat).toPattern();
            return new StringBuilder(MethodKind.capacityFor(24, pattern)).append("DefaultDateTypeAdapter(").append(pattern).append(")").toString();
        }
        String simpleName = dateFormat.getClass().getSimpleName();
        return new StringBuilder(simpleName.length() + 24).append("DefaultDateTypeAdapter(").append(simpleName).append(")").toString();
    }

    @Override // unnamed.TypeAdapter
    public final Object read(JsonReader jsonReader) {
        // The null token is consumed with nextNull so the reader moves past it, and Java null is
        // returned.
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        }
        String nextString = jsonReader.nextString();
        // DateFormat instances are not thread-safe, so parsing and formatting lock the shared
        // list.
        synchronized (this.dateFormats) {
            Iterator it = this.dateFormats.iterator();
            while (it.hasNext()) {
                DateFormat dateFormat = (DateFormat) it.next();
                // parse can change a format's time zone, so the zone is saved here and put back in
                // finally even when the parse succeeds.
                TimeZone timeZone = dateFormat.getTimeZone();
                try {
                    try {
                        Date parse = dateFormat.parse(nextString);
                        return parse;
                    } catch (ParseException ignored) {
                    }
                } finally {
                    dateFormat.setTimeZone(timeZone);
                }
            }
        }
        try {
            // Only after every locale format fails does the ISO parser run, and its failure
            // becomes a ParseFailure that includes the reader path.
            Date parse2 = IsoDateParser.parse(nextString, new ParsePosition(0));
            return parse2;
        } catch (ParseException e) {
            throw new ParseFailure(ErrorMessages.withPath((byte) 35, nextString, jsonReader, "' as Date; at path "), e, (byte) 26);
        }
    }

    @Override // unnamed.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) {
        String format;
        Date date = (Date) obj;
        if (date == null) {
            jsonWriter.nullValue();
            return;
        }
        // Writing ignores the other formats, so output is always in the US medium style even if it
        // was read in another style.
        DateFormat dateFormat = (DateFormat) this.dateFormats.get(0);
        synchronized (this.dateFormats) {
            format = dateFormat.format(date);
        }
        jsonWriter.value(format);
    }
}
