/*
 * Holds one DataSource, set once, inside the BaseHolder type.
 */
package unnamed;

public final class DataSourceHolder extends BaseHolder {
    public final DataSource source;

    public DataSourceHolder(DataSource source) {
        this.source = source;
    }
}
