/*
 * Checked exception signalling that an OK response could not be handled; GsonRequest and
 * GsonListRequest throw it when Gson raises JsonSyntaxException on the body.
 */
package com.gi.webservicelibrary.exception;

public class ManageOkResponseException extends Exception {

	/**
	 * Serial
	 */
	private static final long serialVersionUID = -5788971286578669500L;

	public ManageOkResponseException() {
		super();
	}

	public ManageOkResponseException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public ManageOkResponseException(String detailMessage) {
		super(detailMessage);
	}

	public ManageOkResponseException(Throwable throwable) {
		super(throwable);
	}
}
