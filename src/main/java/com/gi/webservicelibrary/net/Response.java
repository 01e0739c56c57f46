package com.gi.webservicelibrary.net;

/**
 * An HTTP answer as the requests and the cache keep it: the status code and the body text.
 */
public class Response {

	public int status;
	public String data;

	public Response(int status, String data) {
		this.status = status;
		this.data = data;
	}
}
