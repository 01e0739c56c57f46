/*
 * Fetches a news page from MediaRepository using the page and size of a PaginationToken, passing
 * the suspend lambda through as the continuation.
 */
package unnamed;

public final class ResultMapper extends Action {
    public final MediaRepository repository;

    public ResultMapper(MediaRepository mediaRepository) {
        super((byte) 1);
        this.repository = mediaRepository;
    }

    @Override
    public final Object map(Object obj, sx9 suspendLambda) {
        PaginationToken paginationToken = (PaginationToken) obj;
        // A null token sends both page and size as null.
        return this.repository.getNewsPage(paginationToken != null ? paginationToken.page : null, paginationToken != null ? paginationToken.size : null, suspendLambda);
    }
}
