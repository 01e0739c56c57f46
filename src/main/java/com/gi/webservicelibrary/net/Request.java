/*
 * Runs one HTTP GET and dispatches the outcome to a subclass. runBasicGetRequest checks the cache
 * first when useCache is set, falls back to get() on a miss, stores only 2xx answers back into the
 * cache, then calls manageOkResponse for a 2xx status and manageErrorResponse for any other.
 * Subclasses supply those two handlers and may override the timeout getters, which get() reads on
 * every fetch.
 */
package com.gi.webservicelibrary.net;

import com.gi.lfp.util.LogUtility;
import com.gi.webservicelibrary.WebService;
import com.gi.webservicelibrary.cache.Cache;
import com.gi.webservicelibrary.exception.CacheException;
import com.gi.webservicelibrary.exception.ManageErrorResponseException;
import com.gi.webservicelibrary.exception.ManageOkResponseException;
import com.gi.webservicelibrary.exception.RequestException;
import com.gi.webservicelibrary.util.Utilities;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

/**
 * A GET request of the web service library: runBasicGetRequest fetches the URL (from the cache
 * when asked and still valid) and hands a 2xx answer to manageOkResponse, any other to
 * manageErrorResponse.
 */
public abstract class Request {

	private static final String LOG_PREFIX = "Request";

	/**
	 * Milliseconds, used for both the connect and the read timeout unless a subclass overrides a
	 * getter.
	 */
	private static final int DEFAULT_TIMEOUT = 15000;

	/**
	 * Stays null after the no-argument constructor, and then runBasicGetRequest throws a
	 * RequestException.
	 */
	protected URL url;

	/**
	 * False unless one of the useCache constructors sets it.
	 */
	protected boolean useCache;

	public Request() {
	}

	public Request(String url) throws MalformedURLException {
		this.url = new URL(url);
	}

	public Request(String url, boolean useCache) throws MalformedURLException {
		this(url);
		this.useCache = useCache;
	}

	public Request(String url, Map<String, String> parameters) throws MalformedURLException {
		this(Utilities.buildUrl(url, parameters));
	}

	public Request(String url, Map<String, String> parameters, boolean useCache) throws MalformedURLException {
		this(url, parameters);
		this.useCache = useCache;
	}

	public int getTimeOutSocket() {
		return DEFAULT_TIMEOUT;
	}

	public int getTimeOutConnection() {
		return DEFAULT_TIMEOUT;
	}

	public void runBasicGetRequest() throws RequestException, ManageOkResponseException, ManageErrorResponseException {
		if (url == null) {
			throw new RequestException("no url");
		}
		// The full URL, query string included, is the cache key, so the same path with other
		// parameters is a separate entry.
		String key = url.toString();
		Response response = null;
		if (useCache) {
			try {
				// A CacheException, thrown when no valid entry exists or the cache has no
				// instance, is logged and treated as a miss; response stays null and the network
				// is used.
				response = Cache.getInstance().getValueFromCache(key);
			} catch (CacheException e) {
				LogUtility.i(WebService.TAG, LOG_PREFIX, "Sin caché para " + key);
			}
		}
		if (response == null) {
			response = get();
			// Only 2xx answers are stored, so an error answer is fetched again on the next call
			// instead of being replayed from the cache.
			if (useCache && isOk(response)) {
				try {
					Cache.getInstance().setValueIntoCache(key, response);
				} catch (CacheException e) {
					LogUtility.i(WebService.TAG, LOG_PREFIX, "Caché no creada");
				}
			}
		}
		// The same 2xx test decides the handler for cached and fresh answers; for example a 304
		// goes to manageErrorResponse.
		if (isOk(response)) {
			manageOkResponse(response);
		} else {
			manageErrorResponse(response);
		}
	}

	private static boolean isOk(Response response) {
		return response.status >= 200 && response.status < 300;
	}

	private Response get() throws RequestException {
		try {
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			connection.setConnectTimeout(getTimeOutConnection());
			connection.setReadTimeout(getTimeOutSocket());
			int status = connection.getResponseCode();
			// Below 400 the body comes from the input stream, from 400 up from the error stream,
			// which can be null; then the body is empty.
			InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			if (in != null) {
				byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) > 0; ) {
					out.write(buffer, 0, n);
				}
				in.close();
			}
			connection.disconnect();
			// The body is decoded as UTF-8 whatever charset the server declares; any IOException
			// above becomes a RequestException.
			return new Response(status, out.toString("UTF-8"));
		} catch (IOException e) {
			throw new RequestException(e);
		}
	}

	protected abstract void manageOkResponse(Response response) throws ManageOkResponseException;

	protected abstract void manageErrorResponse(Response response) throws ManageErrorResponseException;
}
