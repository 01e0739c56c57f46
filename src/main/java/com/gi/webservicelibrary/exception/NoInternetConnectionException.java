/*
 * Checked exception for a missing network connection. It adds nothing to Exception, so only its
 * type sets it apart, and its constructors mirror Exception's.
 */
package com.gi.webservicelibrary.exception;

public class NoInternetConnectionException extends Exception {

	/**
	 * Serial
	 */
	private static final long serialVersionUID = 3347845729455573187L;

	public NoInternetConnectionException() {
		super();
	}

	public NoInternetConnectionException(String detailMessage,
			Throwable throwable) {
		super(detailMessage, throwable);
	}

	public NoInternetConnectionException(String detailMessage) {
		super(detailMessage);
	}

	public NoInternetConnectionException(Throwable throwable) {
		super(throwable);
	}
}
