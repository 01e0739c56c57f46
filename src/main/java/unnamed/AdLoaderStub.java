/*
 * Server side of a Binder ad-loading interface. dispatchTransaction reads each transaction code's
 * arguments from the incoming parcel, calls the matching abstract method a subclass supplies, then
 * writes a no-exception header and any result into the reply parcel.
 */
package unnamed;

import android.os.Parcel;

public abstract class AdLoaderStub extends GeneratedStub implements StubInterfaceTwo {
    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Code 1 loads one ad. Codes 2 and 4 return a string. Code 3 returns the loading flag as
        // int 1 or 0. Code 5 loads ads for a request with a count.
        if (i == 1) {
            ParcelableAdRequest request = (ParcelableAdRequest) ParcelUtils.readParcelable(parcel, ParcelableAdRequest.CREATOR);
            // The request parcel is checked as fully read before the subclass is called.
            ParcelUtils.checkFullyRead(parcel);
            loadAd(request);
            parcel2.writeNoException();
        } else if (i == 2) {
            String adapterClassName = getAdapterClassName();
            parcel2.writeNoException();
            parcel2.writeString(adapterClassName);
        } else if (i == 3) {
            int loading = isLoading() ? 1 : 0;
            parcel2.writeNoException();
            ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
            parcel2.writeInt(loading);
        } else if (i != 4) {
            if (i != 5) {
                // Returning false marks any code outside 1 to 5 as not handled.
                return false;
            }
            ParcelableAdRequest request = (ParcelableAdRequest) ParcelUtils.readParcelable(parcel, ParcelableAdRequest.CREATOR);
            int count = parcel.readInt();
            ParcelUtils.checkFullyRead(parcel);
            loadAds(request, count);
            parcel2.writeNoException();
        } else {
            String responseId = getResponseId();
            parcel2.writeNoException();
            parcel2.writeString(responseId);
        }
        return true;
    }
}
