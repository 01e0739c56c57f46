package unnamed;

/** A source of data that a DataSourceHolder holds. */
public interface DataSource {
}
