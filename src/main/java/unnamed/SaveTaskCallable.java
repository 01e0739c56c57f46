/*
 * Callable that runs a SaveTaskAction for the given id and name through the DAO database's
 * transaction runner and returns whatever the runner returns.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SaveTaskCallable implements Callable {
    public final TaskDao dao;
    public final long id;
    public final String name;

    public SaveTaskCallable(TaskDao dao, long id, String name) {
        this.dao = dao;
        this.id = id;
        this.name = name;
    }

    @Override
    public final Object call() {
        TaskDao dao = this.dao;
        return ((TransactionRunner)dao.database.runner).run(new SaveTaskAction(dao, this.id, this.name));
    }
}
