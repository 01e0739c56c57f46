package unnamed;

public final class DeleteInteractionsStatusQuery extends SharedSQLiteStatement {
    public DeleteInteractionsStatusQuery(Provider4 worker) {
        super(worker);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM interactions_status";
    }
}
