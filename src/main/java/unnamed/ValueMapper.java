/*
 * Unpacks a MediaQuery into its tag query and its optional page number and page size, and returns
 * whatever delegate.getVideosByTag gives for them with the supplied continuation.
 */
package unnamed;

public final class ValueMapper extends RemoteSource {
   public final MediaRepository delegate;

   public ValueMapper(MediaRepository delegate) {
      super((byte)1);
      this.delegate = delegate;
   }

   @Override
   public final Object map(Object value, SuspendLambda2 continuation) {
      MediaQuery mediaQuery = (MediaQuery) value;
      String query = mediaQuery.query;
      PaginationToken pageToken = mediaQuery.pageToken;
      // Without a page token, both page and pageSize are passed as null.
      Integer page = pageToken != null ? pageToken.page : null;
      Integer pageSize = pageToken != null ? pageToken.pageSize : null;
      return this.delegate.getVideosByTag(query, page, pageSize, continuation);
   }
}
