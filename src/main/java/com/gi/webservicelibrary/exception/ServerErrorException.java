/*
 * Checked exception for a server error. It can carry a model Error, given through the Error
 * constructor or setError.
 */
package com.gi.webservicelibrary.exception;

import com.gi.webservicelibrary.model.Error;

public class ServerErrorException extends Exception {

	/**
	 * Serial
	 */
	private static final long serialVersionUID = -8000175977235828443L;

	/**
	 * Remains null unless the Error constructor or setError supplied it, so callers reading
	 * getError must allow for null.
	 */
	private Error error;

	public ServerErrorException() {
		super();
	}

	public ServerErrorException(Error error) {
		super();
		
		this.setError(error);
	}

	public ServerErrorException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public ServerErrorException(String detailMessage) {
		super(detailMessage);
	}

	public ServerErrorException(Throwable throwable) {
		super(throwable);
	}

	public Error getError() {
		return error;
	}

	public void setError(Error error) {
		this.error = error;
	}
}
