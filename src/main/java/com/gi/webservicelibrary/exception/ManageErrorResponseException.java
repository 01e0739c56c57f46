/*
 * Checked exception for failures while handling an error response. It can carry a model Error, set
 * through the Error constructor or setError.
 */
package com.gi.webservicelibrary.exception;

import com.gi.webservicelibrary.model.Error;

public class ManageErrorResponseException extends Exception {

	/**
	 * Serial
	 */
	private static final long serialVersionUID = 3718428078472683931L;

	/**
	 * Stays null for every constructor except the Error one, unless setError is called later.
	 */
	private Error error;

	public ManageErrorResponseException() {
		super();
	}

	public ManageErrorResponseException(Error error) {
		super();

		this.setError(error);
	}

	public ManageErrorResponseException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public ManageErrorResponseException(String detailMessage) {
		super(detailMessage);
	}

	public ManageErrorResponseException(Throwable throwable) {
		super(throwable);
	}

	public Error getError() {
		return error;
	}

	public void setError(Error error) {
		this.error = error;
	}
}
