/*
 * Sends HTTP POST and GET requests and returns the response entity, or null when the request could
 * not be sent. Each call builds a new HttpsClient from the given Context and runs the request on
 * the calling thread. POST bodies are either UTF-8 form-encoded name/value pairs or a raw string,
 * and an optional list of pairs becomes request headers. Errors are caught and printed rather than
 * thrown, so a null result is the only failure signal a caller gets. The response status is never
 * checked, so an error page comes back as a normal entity.
 */
package com.gi.genericlibrary.net;

import android.content.Context;

import com.gi.lfp.util.LogUtility;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class HttpsManager {
    private static final String tag = HttpsManager.class.getSimpleName();

    /**
     * Same as the four-argument form-encoded overload, with no extra headers.
     */
    public static HttpEntity requestPost(Context context, String postUrl, List<BasicNameValuePair> postParams) {
        return requestPost(context, postUrl, null, postParams);
    }

    public static HttpEntity requestPost(Context context, String postUrl, List<BasicNameValuePair> postHeaders, List<BasicNameValuePair> postParams) {
        HttpEntity result = null;
        // A null parameter list is replaced by an empty one, so the request still goes out with an
        // empty form body.
        if(postParams == null) {
            postParams = new ArrayList<BasicNameValuePair>();
        }
        // With a null URL nothing is sent and the method returns null.
        if(postUrl != null) {
            try {
                HttpsClient client = new HttpsClient(context);
                HttpPost post = new HttpPost(postUrl);
                UrlEncodedFormEntity ent;
                ent = new UrlEncodedFormEntity(postParams, "UTF-8");
                post.setEntity(ent);
                // UrlEncodedFormEntity is a repeatable StringEntity, so reading it here for the
                // log does not use up the body that is sent later. For example, pairs ("a","1")
                // and ("b","x y") log as "a=1&b=x+y".
                LogUtility.d(tag, "REQUEST: " + EntityUtils.toString(ent));
                if(postHeaders != null && postHeaders.size() > 0) {
                    for(BasicNameValuePair header : postHeaders) {
                        // setHeader replaces any earlier header of the same name, so if
                        // postHeaders repeats a name, only its last value is sent.
                        post.setHeader(header.getName(), header.getValue());
                    }
                }
                HttpResponse responsePOST = client.execute(post);
                // The entity is returned whatever the status code; the caller must read it and
                // decide whether it is a valid reply.
                result = responsePOST.getEntity();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static HttpEntity requestPost(Context context, String postUrl, String postData) {
        return requestPost(context, postUrl, null, postData);
    }

    /**
     * Unlike the form overload, there is no null check on the URL; a null or malformed URL throws
     * inside the try and ends as a null result.
     */
    public static HttpEntity requestPost(Context context, String postUrl, List<BasicNameValuePair> postHeaders, String postData) {
        HttpEntity result = null;
        try {
            HttpsClient client = new HttpsClient(context);
            HttpPost post = new HttpPost(postUrl);
            // No charset is given, so the string is encoded with the library's default charset
            // rather than the UTF-8 used by the form overload.
            StringEntity ent = new StringEntity(postData);
            post.setEntity(ent);
            if(postHeaders != null && postHeaders.size() > 0) {
                for(BasicNameValuePair header : postHeaders) {
                    post.setHeader(header.getName(), header.getValue());
                }
            }
            LogUtility.d("POST REQUEST: ", "URL: " + post.getURI().toString());
            LogUtility.d("POST REQUEST: ", "DATA: " + EntityUtils.toString(post.getEntity()));
            HttpResponse responsePOST = client.execute(post);
            result = responsePOST.getEntity();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static HttpEntity requestGet(Context context, String getUrl, List<BasicNameValuePair> params) {
        HttpEntity result = null;
        // The raw List type lets the empty fallback stand in for a null argument; the loop below
        // casts it back to the pair type.
        List auxParams = params;
        if (auxParams == null) {
            auxParams = new ArrayList<BasicNameValuePair>();
        }
        try {
            HttpsClient client = new HttpsClient(context);
            HttpGet get = new HttpGet(getUrl);
            // The given pairs are sent as request headers
            for (BasicNameValuePair param : (List<BasicNameValuePair>) auxParams) {
                // addHeader keeps duplicates, so every pair is sent even when names repeat, unlike
                // setHeader in the POST methods.
                get.addHeader(param.getName(), param.getValue());
            }
            HttpResponse responseGET = client.execute(get);
            result = responseGET.getEntity();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Plain GET with no extra headers and the same null-on-failure contract as the other overload.
     */
    public static HttpEntity requestGet(Context context, String getUrl) {
        HttpEntity result = null;
        try {
            HttpsClient client = new HttpsClient(context);
            HttpGet get = new HttpGet(getUrl);
            HttpResponse responseGET = client.execute(get);
            result = responseGET.getEntity();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
