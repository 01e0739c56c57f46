/*
 * Adapts a SportsDataRepository as a RemoteSource: each value is unboxed to an int and passed to
 * getVideo with the suspend lambda, and that call's result is returned unchanged.
 */
package unnamed;

public final class IntFlowAdapter extends RemoteSource {
    public final SportsDataRepository source;

    public IntFlowAdapter(SportsDataRepository sportsDataRepository) {
        super((byte) 1);
        this.source = sportsDataRepository;
    }

    @Override // unnamed.RemoteSource
    public final Object mapValue(Object obj, SuspendLambda2 suspendLambda) {
        return this.source.getVideo(((Number) obj).intValue(), suspendLambda);
    }
}
