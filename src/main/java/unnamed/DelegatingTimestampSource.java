/*
 * Timestamp source that only keeps a reference to the TimestampHolder it delegates to.
 */
package unnamed;

public final class DelegatingTimestampSource implements TimestampSource {
   public final TimestampHolder delegate;

   public DelegatingTimestampSource(TimestampHolder delegate) {
      this.delegate = delegate;
   }
}
