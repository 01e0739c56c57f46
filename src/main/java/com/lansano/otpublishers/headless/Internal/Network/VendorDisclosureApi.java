package com.lansano.otpublishers.headless.Internal.Network;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/** Fetches a vendor's device-storage disclosure from the URL the vendor record names. */
public interface VendorDisclosureApi {
    @GET
    Call<String> getVendorDisclosure(@Url String url);
}
