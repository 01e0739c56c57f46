/*
 * Converts SQL Time values to and from 12-hour strings with an AM/PM marker, sharing one
 * SimpleDateFormat that is guarded by this object's lock.
 */
package unnamed;

import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class SqlTimeAdapter extends woh {
    public static final kad INSTANCE = new kad();
    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    private SqlTimeAdapter() {
    }

    @Override
    public final Object read(ibd in) {
        // For token kind 9, M() consumes the token and null is returned.
        if (in.W() == 9) {
            in.M();
            return null;
        }
        String value = in.F();
        Time time;
        // SimpleDateFormat is not thread-safe, so parse and format both run under the same lock.
        synchronized (this) {
            DateFormat dateFormat = this.format;
            TimeZone timeZone = dateFormat.getTimeZone();
            try {
                time = new Time(dateFormat.parse(value).getTime());
            } catch (ParseException e) {
                String path = in.U();
                String message = "Failed parsing '" + value + "' as SQL Time; at path " + path;
                // Unparseable text is rethrown as ynh, carrying the text, the reader's path and
                // the cause.
                throw new ynh(message, e, (byte) 26);
            } finally {
                // Restores the zone captured before parsing, whether parse succeeds or throws.
                this.format.setTimeZone(timeZone);
            }
        }
        return time;
    }

    @Override
    public final void write(jbd out, Object value) {
        String format2;
        Time time = (Time) value;
        if (time == null) {
            out.y();
            return;
        }
        synchronized (this) {
            format2 = this.format.format(time);
        }
        out.m(format2);
    }

    public SqlTimeAdapter(int ignored) {
    }
}
