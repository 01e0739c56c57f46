/*
 * Binder callback stub that attaches itself under the IIntegrityServiceCallback descriptor string
 * and keeps the service, the extras bundle and a logger tagged "OnRequestIntegrityTokenCallback".
 */
package unnamed;

public final class IntegrityServiceCallbackStub extends rwb {
    public final kvb service;
    public final iyc logger;
    public final ExtrasBundle extrasBundle;

    public IntegrityServiceCallbackStub(kvb service, ExtrasBundle extrasBundle) {
        super((byte) 0);
        this.service = service;
        attachInterface(this, "com.google.android.play.core.integrity.protocol.IIntegrityServiceCallback");
        this.logger = new iyc("OnRequestIntegrityTokenCallback");
        this.extrasBundle = extrasBundle;
    }
}
