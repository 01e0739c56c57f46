/*
 * Abstract type joining SupportSQLiteOpenHelper and HelperCloseable, adding no members itself.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class DatabaseHelperBase implements SupportSQLiteOpenHelper, HelperCloseable {
}
