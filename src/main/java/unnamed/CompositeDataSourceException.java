/*
 * BlazeException with a fixed message saying every source in a composite failed, plus one shared
 * UNAVAILABLE instance built with it.
 */
package unnamed;

import com.ixsafen.blazesdk.core.models.BlazeException;

public final class CompositeDataSourceException extends BlazeException {
    public static final CompositeDataSourceException UNAVAILABLE = new CompositeDataSourceException();

    public CompositeDataSourceException() {
        super("Invalid data source provided: All data sources in the composite failed to fetch content.", null);
    }
}
