/*
 * Checked exception for a server response that no handler covers; it holds no extra data, and each
 * constructor passes its message or cause to Exception.
 */
package com.gi.webservicelibrary.exception;

public class UnhandledServerResponseException extends Exception {

	/**
	 * Serial
	 */
	private static final long serialVersionUID = 5320791327257044959L;

	public UnhandledServerResponseException() {
		super();
	}

	public UnhandledServerResponseException(String detailMessage,
			Throwable throwable) {
		super(detailMessage, throwable);
	}

	public UnhandledServerResponseException(String detailMessage) {
		super(detailMessage);
	}

	public UnhandledServerResponseException(Throwable throwable) {
		super(throwable);
	}
}
