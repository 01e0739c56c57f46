/*
 * Wraps an AdsSpaceRepository as a RemoteSource step whose process call loads the ad spaces,
 * passing the continuation straight through.
 */
package unnamed;

public final class HandlerStep extends RemoteSource {
    public final AdsSpaceRepository handler;

    public HandlerStep(AdsSpaceRepository adsSpaceRepository) {
        super((byte) 0);
        this.handler = adsSpaceRepository;
    }

    @Override // unnamed.RemoteSource
    public final Object process(tq1 continuation) {
        return this.handler.loadAdsSpaces((Continuation2) continuation);
    }
}
