/*
 * Room insertion adapter that writes one log entity per call into a six-column log table.
 * createQuery supplies the statement, and bind fills its placeholders from the entity's getters in
 * column order, turning null strings into SQL NULL.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixsafen.blazesdk.logger.local.BlazeLogLocal;

public final class BlazeLogInsertAdapter extends EntityInsertionAdapter {
    public final BlazeLogDao converters;

    public BlazeLogInsertAdapter(BlazeLogDao converters, RoomDatabase database) {
        super(database);
        this.converters = converters;
    }

    @Override
    public final String createQuery() {
        // OR REPLACE makes SQLite delete a row that conflicts on a unique or primary key and then
        // insert the new one, so writing the same key again overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `blaze_logs` (`id`,`request`,`level`,`reporting_timestamp`,`is_immediate`,`api_scheme_version`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        BlazeLogLocal blazeLogLocal = (BlazeLogLocal) entity;
        if (blazeLogLocal.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, blazeLogLocal.getId());
        }
        if (blazeLogLocal.getRequest() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, blazeLogLocal.getRequest());
        }
        // The level is stored by its enum constant name, so renaming a LogLevel constant changes
        // what gets written; a null level binds NULL.
        BlazeLogConverters blazeLogConverters = this.converters.logConverters;
        LogLevel level = blazeLogLocal.getLevel();
        blazeLogConverters.getClass();
        String levelName;
        if (level != null) {
            levelName = level.name();
        } else {
            levelName = null;
        }
        if (levelName == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, levelName);
        }
        if (blazeLogLocal.getReportingTimestamp() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, blazeLogLocal.getReportingTimestamp());
        }
        // The boolean is stored as an integer: 1 for true, 0 for false.
        statement.bindLong(5, (long) (blazeLogLocal.isImmediate() ? 1 : 0));
        if (blazeLogLocal.getApiSchemeVersion() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, blazeLogLocal.getApiSchemeVersion());
        }
    }
}
