/*
 * Fetches one ad from a remote server and turns its JSON reply into a Banner handed to listeners,
 * running as a single-use AsyncTask. onPreExecute builds an HTTP client with 20 second timeouts.
 * doInBackground sends a GET to the URL from the first config and stores it in the httpClient and
 * httpGet fields, which carry state between the two phases. On the UI thread, onPostExecute parses
 * the reply and calls bannerReceived on every registered BannerListener. Any network or parse
 * failure is only logged, so listeners hear nothing when a request fails.
 */
package com.torravio.android.adserver;

import android.os.AsyncTask;
import android.util.Log;

import com.torravio.android.adserver.banners.Banner;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class AdTripleRequest extends AsyncTask<AdTripleConfig, Void, Object> {
    /**
     * Receivers of the parsed banner. The constructor supplies the first one. Add, remove and
     * dispatch are synchronized on this task, so the list is never read and changed at the same
     * moment from two threads.
     */
    private List<BannerListener> _bannerListeners = new ArrayList<>();

    public AdTripleRequest(BannerListener listener) {
        _bannerListeners.add(listener);
    }

    /* WEBSERVICE REQUESTS */
    HttpClient httpClient;
    HttpGet httpGet;
    /**
     * Returns the whole response body as text without checking the status code, so the body of an
     * error response is also handed to onPostExecute for parsing.
     */
    ResponseHandler<String> responseHandler = new ResponseHandler<String>() {
        public String handleResponse(HttpResponse response) {

            String responseString = null;
            try {
                System.out.println("RESPONSE HANDLER: " + response.getEntity());
                for (Header h:response.getAllHeaders()) {
                    System.out.println("Header: "+h.getName()+" : "+h.getValue());
                }
                responseString = EntityUtils.toString(response.getEntity());
            } catch (IOException e) {
                // If reading the body fails, the handler returns null, which onPostExecute later
                // turns into the text "null" that cannot parse.
                e.printStackTrace();
                try {
                    if (true) {
                        throw e;
                    }
                } catch (IOException e1) {
                    return null;
                }
                return null;
            }
            return responseString;
        }
    };

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        HttpParams httpParameters = new BasicHttpParams();
        // Both timeouts are 20000 ms, that is 20 seconds: one for opening the connection and one
        // for waiting on data from the socket.
        HttpConnectionParams.setConnectionTimeout(httpParameters, 20000);
        HttpConnectionParams.setSoTimeout(httpParameters, 20000);
        // The client is built on the UI thread before doInBackground runs, and doInBackground
        // relies on this field being set.
        httpClient = new DefaultHttpClient(httpParameters);
    }

    @Override
    protected Object doInBackground(AdTripleConfig... config) {
        // Only the first config is used and any others are ignored; calling execute with no config
        // throws ArrayIndexOutOfBoundsException here.
        String myURL = config[0].getRequestUrl();

        httpGet = new HttpGet(myURL);
        httpGet.addHeader("User-Agent", "libAdTriple-Android/1.0");

        Log.d(this.getClass().getName(), "New request to: " + myURL);

        String respuesta = null;
        try {
            respuesta = httpClient.execute(httpGet, responseHandler);
        } catch (UnknownHostException e) {
            Log.d("WebServiceManager", "UnknownHostException");
            // Every failure sets the same "TIME_OUT" marker, whatever its cause. The catches for
            // the specific exceptions must come before the one for IOException, their common
            // superclass, or the code would not compile.
            respuesta = "TIME_OUT";
            System.out.println("resp: "+respuesta);
        } catch (SocketTimeoutException e) {
            Log.d("WebServiceManager", "ScoketTimeoutException");
            respuesta = "TIME_OUT";
            System.out.println("resp: "+respuesta);
        } catch (ClientProtocolException e) {
            respuesta = "TIME_OUT";
            Log.d("WebServiceManager", "ClientProtocolException");
            System.out.println("resp: "+respuesta);
        } catch (SocketException e) {
            respuesta = "TIME_OUT";
            Log.d("WebServiceManager", "SocketException");
            System.out.println("resp: "+respuesta);
        } catch (IOException e) {
            respuesta = "TIME_OUT";
            Log.d("WebServiceManager", "IOException");
            System.out.println("resp: "+e.getMessage());
        }
        // The client and request are dropped after one use; an AsyncTask cannot be executed twice
        // anyway.
        httpClient=null;
        httpGet=null;
        return respuesta;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);

        // String.valueOf turns a null result into the text "null".
        String jsonString = String.valueOf(result);
        Log.d(this.getClass().getName(), "Request reponse: " + jsonString);

        try {
            // Both "TIME_OUT" and "null" fail here with JSONException, which is caught below, so
            // no listener is called on a failed request.
            JSONObject response = new JSONObject(jsonString);
            // The banner lives under ads.ad. getJSONObject and getString throw if a key is
            // missing, so one absent field drops the whole banner, and no partly filled Banner is
            // ever delivered.
            JSONObject jsonBanner = response.getJSONObject("ads").getJSONObject("ad");

            Banner banner = new Banner();
            banner.setTransId(jsonBanner.getString("transId"));
            banner.setImgSrc(jsonBanner.getJSONObject("banner").getString("src"));
            banner.setImgAlt(jsonBanner.getJSONObject("banner").getString("alt"));
            banner.setImgIcon(jsonBanner.getJSONObject("banner").getString("icon"));
            banner.setLinkHref(jsonBanner.getJSONObject("link").getString("href"));
            banner.setLinkText(jsonBanner.getJSONObject("link").getString("text"));
            // The typeLink value is what ImageBannerActions later compares with the TypeLink
            // constants to pick a click action.
            banner.setLinkType(jsonBanner.getJSONObject("link").getString("typeLink"));
            banner.setBannerText(jsonBanner.getString("bannerText"));
            banner.setDescription(jsonBanner.getString("description"));
            banner.setType(jsonBanner.getString("type"));
            // Key case must match the server exactly, as in "SubType", "OutputEffect" and "CPI".
            banner.setSubType(jsonBanner.getString("SubType"));
            banner.setOutputEffect(jsonBanner.getString("OutputEffect"));
            banner.setEntryEffect(jsonBanner.getString("EntryEffect"));
            banner.setBackgroundColor(jsonBanner.getString("BackgroundColor"));
            banner.setLinkContent(jsonBanner.getString("linkContent"));
            banner.setTimeVisible(jsonBanner.getString("timeVisible"));
            banner.setTimeSecBetweenAdservers(jsonBanner.getString("timeSecBetweenAdservers"));
            banner.setActivarAdMob(jsonBanner.getString("activarAdMob"));
            banner.setActivarIAd(jsonBanner.getString("activarIAd"));
            banner.setActivarGPS(jsonBanner.getString("activarGPS"));
            banner.setTrackImpresion(jsonBanner.getString("trackImpresion"));
            banner.setTrackClicks(jsonBanner.getString("trackClicks"));
            banner.setLink2Href(jsonBanner.getJSONObject("link2").getString("href"));
            banner.setLink2Text(jsonBanner.getJSONObject("link2").getString("text"));
            banner.setLink2Type(jsonBanner.getJSONObject("link2").getString("typeLink"));
            banner.setCpi(jsonBanner.getString("CPI"));
            banner.setCpiIdAppDownload(jsonBanner.getString("CPIidAppDownload"));

            // Listeners are called only after every field above has been read.
            bannerReceived(banner);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    //LISTENERSSSS
    public synchronized void addBannerListener(BannerListener listener)  {
        // Duplicates are allowed. A listener added twice is called twice, and each removal takes
        // out only one of its entries.
        _bannerListeners.add(listener);
    }
    public synchronized void removeEventListener(BannerListener listener)   {

        _bannerListeners.remove(listener);
    }
    private synchronized void bannerReceived(Banner banner) {
        for(BannerListener bl : _bannerListeners) {
            bl.bannerReceived(banner);
        }
    }
}
