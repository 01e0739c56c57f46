/*
 * Static helpers for web service calls: turning a parameter map into name-value pairs, attaching
 * those pairs to a URL as an encoded query string, and reading the top-level JSON object of a
 * response.
 */
package com.gi.webservicelibrary.util;

import com.gi.lfp.util.LogUtility;
import com.gi.webservicelibrary.WebService;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URIUtils;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class Utilities {
	public final static String LOG_PREFIX = "Utilities";

    /**
     * Pair order follows the map's iteration order; a null map is rejected with
     * IllegalArgumentException.
     */
    public static List<NameValuePair> convertMapToNameValuePairList(Map<String, String> params) {
        if (params == null) { throw new IllegalArgumentException("map"); }
        List<NameValuePair> lst = new ArrayList<NameValuePair>();

        for (Map.Entry<String,String> entry : params.entrySet()) {
            lst.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
        }

        return lst;
    }

    public static String buildUrl(String url, Map<String, String> params) throws MalformedURLException {

        if (url == null) { throw new IllegalArgumentException("url"); }
        if (params == null) { throw new IllegalArgumentException("params"); }

        URL rawUrl = new URL(url);
        List<NameValuePair> pairs = Utilities.convertMapToNameValuePairList(params);

        String encodedParams = URLEncodedUtils.format(pairs,"UTF-8");

        try {
            URI result = URIUtils.createURI(rawUrl.getProtocol(), rawUrl.getHost(), rawUrl.getPort(), rawUrl.getPath(), encodedParams, null);
            return result.toString();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        // Reached only when building the URI fails; the failure surfaces as a
        // MalformedURLException that carries the input URL.
        throw new MalformedURLException(url);
    }
    
    /**
     * nextValue parses only the first JSON value. When that value is not an object, for example an
     * array, the ClassCastException is logged and rethrown as JSONException.
     */
    public static JSONObject getRootElement(String json) throws JSONException {
    	try {
			return (JSONObject) new JSONTokener(json).nextValue();
		} catch (ClassCastException e) {
			LogUtility.d(WebService.TAG, LOG_PREFIX, "Error al parsear el json " + json );
			throw new JSONException("Error obteniendo la root del json");
		}
    }
}
