/*
 * Requests one segment of the combined profile with a GET, then wraps the XML answer in a
 * ProfileData tagged with that segment; AbstractSSORestMethod.execute drives these two hooks.
 */
package com.belravel.nba.mobile.accounts.api;

import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.api.base.AbstractSSORestMethod;
import com.belravel.nba.mobile.accounts.api.base.Request;
import com.belravel.nba.mobile.accounts.api.base.SSOResponse;
import com.belravel.nba.mobile.accounts.data.ProfileData;

/** Gets one segment of the signed-in user's combined profile (a profile card's source path). */
public class CombinedProfileGETMethod extends AbstractSSORestMethod<ProfileData> {
    private static final String PATH_COMBINED_PROFILE = "/profile2/user/combined/";

    /**
     * Appended to the path as given, e.g. "DSPACCOUNT" gives base URL plus
     * "/profile2/user/combined/DSPACCOUNT".
     */
    private final String segment;

    public CombinedProfileGETMethod(String segment) {
        this.segment = segment;
        // Reported to the listener by execute.
        mRequestType = AccountRequestType.GET_COMBINED_PROFILE;
    }

    @Override
    protected Request buildRequest() {
        String url = ConnectionFactory.addQueryParameters(BelravelAccountManager.YC_AUTH_BASE_URL + PATH_COMBINED_PROFILE + segment,
                ConnectionFactory.DEFAULT_PARAMETERS);
        return new Request(ConnectionFactory.RequestMethod.GET, url, getDefaultHeaders(), null, null);
    }

    @Override
    protected ProfileData handleSuccessfulResponse(SSOResponse res) {
        // A body that is not XML gives a null node and so a profile with no fields.
        return new ProfileData(res.getResponseNode(), segment);
    }
}
