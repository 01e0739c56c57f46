/*
 * Builds an authenticated POST that queries the user's combined profile, sending an XML body that
 * lists the fields wanted, and wraps a successful reply in ProfileData. The body is built once in
 * the constructor. A null or empty field list falls back to a fixed basic set of thirteen fields,
 * otherwise each given name becomes one Field element.
 */
package com.belravel.nba.mobile.accounts.api;

import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.api.base.AbstractSSORestMethod;
import com.belravel.nba.mobile.accounts.api.base.Request;
import com.belravel.nba.mobile.accounts.api.base.SSOResponse;
import com.belravel.nba.mobile.accounts.data.ProfileData;

import java.util.ArrayList;

public class GetCombinedProfileMethod extends AbstractSSORestMethod<ProfileData> {

    private String mBody;

    private static final String PATH_GET_COMBINED_PROFILE = "/profile2/user/combined/query";

    public GetCombinedProfileMethod(ArrayList<String> fieldNames) {
        mRequestType = AccountRequestType.GET_COMBINED_PROFILE;

        // Fixes the body for the object's lifetime; e.g. a list holding only "email" sends a
        // single Field element.
        if (fieldNames == null || fieldNames.size() == 0) mBody = getBasicProfileRequestXml();
        else mBody = getSpecificFieldsRequestXml(fieldNames);
    }

    @Override
    protected Request buildRequest() {

        // The default query parameters are appended to the URL, while the field list travels in
        // the POST body.
        String url = BelravelAccountManager.YC_AUTH_BASE_URL + PATH_GET_COMBINED_PROFILE;
        url = ConnectionFactory.addQueryParameters(url, ConnectionFactory.DEFAULT_PARAMETERS);

        Request r = new Request(ConnectionFactory.RequestMethod.POST, url,
                getDefaultHeaders(), null, mBody);

        return r;
    }

    @Override
    protected ProfileData handleSuccessfulResponse(SSOResponse res) {
        DLog.v("SSO|RestMethod", "Successful response for " + PATH_GET_COMBINED_PROFILE);
        return new ProfileData(res.getResponseNode(), "COMBINED");
    }

    private String getBasicProfileRequestXml() {

        Node profileRequestNode = new Node("Profile2CombinedQueryRequest");

        profileRequestNode.addChild(new Node("Field", "first_name"));
        profileRequestNode.addChild(new Node("Field", "last_name"));
        profileRequestNode.addChild(new Node("Field", "email"));
        profileRequestNode.addChild(new Node("Field", "yinzid"));
        profileRequestNode.addChild(new Node("Field", "profile_pic"));
        profileRequestNode.addChild(new Node("Field", "gender"));
        profileRequestNode.addChild(new Node("Field", "birth_date"));
        profileRequestNode.addChild(new Node("Field", "phone"));
        profileRequestNode.addChild(new Node("Field", "address_street_1"));
        profileRequestNode.addChild(new Node("Field", "address_street_2"));
        profileRequestNode.addChild(new Node("Field", "address_city"));
        profileRequestNode.addChild(new Node("Field", "profile_postal"));
        profileRequestNode.addChild(new Node("Field", "profile_division_1"));

        DLog.v("YCAuth", "Profile xml: " + profileRequestNode.toNetworkString());

        // Prefixes an XML declaration to the serialized node; both body builders return this same
        // form.
        return "<?xml version=\"1.0\"?>" + profileRequestNode.toNetworkString();
    }

    private String getSpecificFieldsRequestXml(ArrayList<String> fields) {

        Node profileRequestNode = new Node("Profile2CombinedQueryRequest");

        // Names are sent in list order without checks, so duplicates or empty names go out as
        // given.
        for (String f : fields) profileRequestNode.addChild(new Node("Field", f));

        DLog.v("YCAuth", "Profile xml: " + profileRequestNode.toNetworkString());

        return "<?xml version=\"1.0\"?>" + profileRequestNode.toNetworkString();
    }
}
