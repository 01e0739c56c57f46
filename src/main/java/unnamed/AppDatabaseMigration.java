/*
 * Passes SupportSQLiteDatabase callbacks on to the kr8 helper, wrapping the database in a new cx9
 * on each call. i goes to helper.c. m goes to helper.e and then stores the raw database in
 * helper.h. l and n both reach helper.d with the old and new versions, so they behave the same.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AppDatabaseMigration extends zm0
{
    public final kr8 migrationHelper;

    public AppDatabaseMigration(final kr8 migrationHelper, final int version) {
        super(version, (byte)2);
        this.migrationHelper = migrationHelper;
    }

    @Override
    public final void i(final SupportSQLiteDatabase supportSQLiteDatabase) {
        // getClass() serves as a null check: a null database throws NullPointerException before
        // the helper is touched.
        supportSQLiteDatabase.getClass();
        this.migrationHelper.c(new cx9(supportSQLiteDatabase));
    }

    @Override
    public final void l(final SupportSQLiteDatabase supportSQLiteDatabase, final int oldVersion, final int newVersion) {
        supportSQLiteDatabase.getClass();
        this.n(supportSQLiteDatabase, oldVersion, newVersion);
    }

    @Override
    public final void m(final SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.getClass();
        final cx9 b = new cx9(supportSQLiteDatabase);
        final kr8 migrationHelper = this.migrationHelper;
        migrationHelper.e(b);
        // The database is stored only after e returns, so if e throws, h keeps its earlier value.
        migrationHelper.h = supportSQLiteDatabase;
    }

    @Override
    public final void n(final SupportSQLiteDatabase supportSQLiteDatabase, final int oldVersion, final int newVersion) {
        supportSQLiteDatabase.getClass();
        this.migrationHelper.d(new cx9(supportSQLiteDatabase), oldVersion, newVersion);
    }
}
