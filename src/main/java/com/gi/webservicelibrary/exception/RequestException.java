/*
 * Checked exception for request failures that adds no state to Exception; callers tell it apart by
 * type, and its constructors forward message and cause.
 */
package com.gi.webservicelibrary.exception;

public class RequestException extends Exception {

	/**
	 * Serial
	 */
	private static final long serialVersionUID = -8000175977235828443L;

	public RequestException() {
		super();
	}

	public RequestException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public RequestException(String detailMessage) {
		super(detailMessage);
	}

	public RequestException(Throwable throwable) {
		super(throwable);
	}
}
