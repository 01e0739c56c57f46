package com.gi.genericlibrary.net;

import android.content.Context;

import org.apache.http.impl.client.DefaultHttpClient;

/**
 * The HTTP(S) client of the library's requests: the default client, with the system's trusted
 * certificates.
 */
public class HttpsClient extends DefaultHttpClient {

	public HttpsClient(Context context) {
		super();
	}
}
