/*
 * Callback run against an open SQLite connection that writes one entity through its owning DAO.
 * The kind byte picks the operation: 0 updates the row through the owner's update adapter, and any
 * other value inserts it through the insert adapter.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConnectionAction implements Function1 {
    public final byte kind;
    public final EntityDao owner;
    public final EntityRecord entity;

    public ConnectionAction(EntityDao owner, EntityRecord entity,
                            byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public Object invoke(Object sQLiteConnection) {
        switch (kind) {
            case 0: {
                SQLiteConnection sQLiteConnection2 = (SQLiteConnection) sQLiteConnection;
                // getClass() forces a null check, so a null connection fails here before either
                // adapter is reached.
                sQLiteConnection2.getClass();
                this.owner.updateAdapter.apply(sQLiteConnection2, this.entity);

                return Unit.INSTANCE;
            }
            default: {
                SQLiteConnection sQLiteConnection3 = (SQLiteConnection) sQLiteConnection;
                sQLiteConnection3.getClass();

                this.owner.insertAdapter.insert(sQLiteConnection3, this.entity);
                return Unit.INSTANCE;
            }
        }
    }
}
