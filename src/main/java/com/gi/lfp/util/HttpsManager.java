/*
 * Static helpers that send HTTP POST and GET requests through a new HttpsClient built from the
 * given Context, and hand back the response entity unread. A POST carries either form-encoded
 * name/value pairs or a raw string body, with optional headers; GET pairs become headers. Every
 * method catches its exceptions, prints the stack trace and returns null instead, so callers must
 * treat null as any failure.
 */
package com.gi.lfp.util;

import com.gi.genericlibrary.net.HttpsClient;
import android.content.Context;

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

public class HttpsManager {
	private static final String tag = HttpsManager.class.getSimpleName();
	
	public static HttpEntity requestPost(Context context, String postUrl, List<BasicNameValuePair> postParams){
		// Shorthand for the form POST with no extra headers.
		return HttpsManager.requestPost(context, postUrl, null, postParams);
	}
	
	public static HttpEntity requestPost(Context context, String postUrl, List<BasicNameValuePair> postHeaders, List<BasicNameValuePair> postParams){
		HttpEntity result = null;

		// A null parameter list becomes empty, so the request is still sent with an empty form
		// body.
		if(postParams == null){
			postParams = new ArrayList<BasicNameValuePair>();
		}
			
		// A null URL skips the request and returns null.
		if(postUrl != null){
			try{		
				HttpsClient client = new HttpsClient(context);
	
				HttpPost post = new HttpPost(postUrl);   
				
			    UrlEncodedFormEntity ent = new UrlEncodedFormEntity(postParams, "UTF-8");              
			    post.setEntity(ent);
	
			    // setHeader replaces a header of the same name, so when two pairs share a name the
			    // later value wins.
			    if(postHeaders != null && postHeaders.size() > 0){
			    	for ( BasicNameValuePair header : postHeaders ) {
			    		post.setHeader(header.getName(), header.getValue());
			    	}
			    }
			            
			    HttpResponse responsePOST = client.execute(post);  
			    // The entity is returned unconsumed; the caller reads it, for example with
			    // EntityUtils.toString.
			    result = responsePOST.getEntity();
			}catch (IllegalArgumentException e) {
				e.printStackTrace();
			}catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}catch (ClientProtocolException e) {
				e.printStackTrace();
			}catch (IOException e) {
				e.printStackTrace();
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		return result;
	}
	
	public static HttpEntity requestPost(Context context, String postUrl, String postData){
		// Raw-body POST with no extra headers; Login sends its SOAP XML through this method.
		return HttpsManager.requestPost(context, postUrl, null, postData);
	}
	
	public static HttpEntity requestPost(Context context, String postUrl, List<BasicNameValuePair> postHeaders, String postData){
		HttpEntity result = null;

		try{		
			HttpsClient client = new HttpsClient(context);
			
			HttpPost post = new HttpPost(postUrl);   
				
		    // The body is sent exactly as given, encoded as UTF-8; no content type header is set here.
		    StringEntity ent = new StringEntity(postData, "UTF-8");              
		    post.setEntity(ent);

		    if(postHeaders != null && postHeaders.size() > 0){
		    	for ( BasicNameValuePair header : postHeaders ) {
		    		post.setHeader(header.getName(), header.getValue());
		    	}
		    }
		            
		    HttpResponse responsePOST = client.execute(post);  
		    result = responsePOST.getEntity();
		}catch(Exception e){
			e.printStackTrace();
		}
		return result;
	}
	
	public static HttpEntity requestGet(Context context, String getUrl, List<BasicNameValuePair> params){
		HttpEntity result = null;

		if(params == null){
			params = new ArrayList<BasicNameValuePair>();
		}
		
		try {
			HttpsClient client = new HttpsClient(context);
			HttpGet get = new HttpGet(getUrl);
			
		    // Each pair is added as a request header, not as a query parameter, and addHeader
		    // keeps duplicates rather than replacing them.
		    for(BasicNameValuePair param:params) {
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
	 * Plain GET with no headers, under the same null-on-failure rule.
	 */
	public static HttpEntity requestGet(Context context, String getUrl){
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
