/*
 * Depending on the variant byte, either runs one of two single-row updates on the workspec table
 * for the id in payload, or draws a frame whose alpha comes from a float state. timestamp is the
 * bound time value in the SQL cases and the first long passed to drawFrame in the drawing case.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkSpecUpdater implements Function1 {
    public final byte variant;
    public final long timestamp;
    public final Object payload;

    public WorkSpecUpdater(long timestamp, Object obj, byte b) {
        this.variant = b;
        this.timestamp = timestamp;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int result = 0;
        switch (variant) {
            case 0:
                String workSpecId = (String) this.payload;
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                SQLiteStatement statement = connection.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                try {
                    statement.bindLong(1, this.timestamp);
                    statement.bindText(2, workSpecId);
                    statement.step();
                    // The change count is read right after step so that it reflects this update,
                    // and the boxed int is returned; finally still closes the statement.
                    result = UiUtils.getChangesCount(connection);
                    return result;
                } finally {
                    statement.close();
                }
            case 1:
                String workSpecId2 = (String) this.payload;
                SQLiteConnection connection2 = (SQLiteConnection) obj;
                connection2.getClass();
                SQLiteStatement statement2 = connection2.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                try {
                    statement2.bindLong(1, this.timestamp);
                    statement2.bindText(2, workSpecId2);
                    statement2.step();
                    // This variant returns Unit rather than the number of changed rows.
                    return Unit.INSTANCE;
                } finally {
                    statement2.close();
                }
            default:
                xp9 changeState = (xp9) this.payload;
                Canvas3 canvas = (Canvas3) obj;
                // alpha is wa8.b applied to the state's current float, with bounds 0 and 1.
                float alpha = wa8.b(((Number) changeState.getValue()).floatValue(), 0.0f, 1.0f);
                Canvas3.drawFrame(canvas, this.timestamp, 0L, 0L, alpha, 118);
                return Unit.INSTANCE;
        }
    }
}
