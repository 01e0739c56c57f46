/*
 * Maps an ImageSearchParams input onto MediaRepository.getImagesByQuery, passing the query, page
 * and page size, and returns whatever that call returns.
 */
package unnamed;

public final class ResponseMapper extends Action {

    public final MediaRepository service;

    public ResponseMapper(final MediaRepository service) {
        super((byte) 1);
        this.service = service;
    }

    @Override
    public final Object transform(final Object input, final sx9 continuation) {
        final ImageSearchParams params = (ImageSearchParams) input;
        final String q = params.query;
        final PaginationToken pagination = params.pagination;
        // With no pagination, both page and pageSize are passed as null.
        final Integer page = pagination != null ? pagination.page : null;
        final Integer pageSize = pagination != null ? pagination.pageSize : null;
        return this.service.getImagesByQuery(q, page, pageSize, continuation);
    }
}
