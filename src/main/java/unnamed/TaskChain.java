/*
 * Continues an async chain: from the previous step, it starts a follow-up request through the
 * payload's AdClient and maps the output with an AdResultMapper under the payload's config. Code 0
 * treats the payload as an AdPipeline and calls requestAd. Any other code treats it as a
 * Navigator2 and calls requestInterstitial. Before each request, the extras get the boolean "ls"
 * set to true.
 */
package unnamed;

import android.os.BaseBundle;

public final class TaskChain implements ResponseTransformer {
    public final byte type;
    public final Object payload;
    public final AdEvent request;
    public final int requestCode;

    public TaskChain(Object payload, AdEvent adEvent, int requestCode, byte type) {
        this.type = type;
        this.payload = payload;
        this.request = adEvent;
        this.requestCode = requestCode;
    }

    @Override // unnamed.ResponseTransformer
    public final InputFuture apply(Object result) {
        switch (this.type) {
            case 0:
                AdPipeline pipeline = (AdPipeline) this.payload;
                AdResult adResult = (AdResult) result;
                // Code 0 accepts a null request. The other branch reads request.extras directly,
                // so it needs a non-null request.
                if (this.request != null) {
                    BaseBundle baseBundle = this.request.extras;
                    if (baseBundle != null) {
                        baseBundle.putBoolean("ls", true);
                    }
                }
                // The client comes from the payload's supplier on each call. Mapper mode 1 pairs
                // with requestAd, and mode 2 with requestInterstitial.
                return AppUtils4.chainAsync(((AdClient) ((ValueSupplier2) pipeline.supplier).provideValue()).requestAd(this.request, this.requestCode), new AdResultMapper(this.request, (byte) 1), (ConfigRecord) pipeline.config);
            default:
                Navigator2 navigator2 = (Navigator2) this.payload;
                Throwable throwable = (Throwable) result;
                BaseBundle baseBundle2 = this.request.extras;
                if (baseBundle2 != null) {
                    baseBundle2.putBoolean("ls", true);
                }
                return AppUtils4.chainAsync(((AdClient) ((ValueSupplier2) navigator2.supplier).provideValue()).requestInterstitial(this.request, this.requestCode), new AdResultMapper(this.request, (byte) 2), (ConfigRecord) navigator2.config);
        }
    }
}
