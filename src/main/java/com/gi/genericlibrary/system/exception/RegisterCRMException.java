package com.gi.genericlibrary.system.exception;

/**
 * Thrown by the library when the push server refuses or fails a registration; the message says why.
 */
public class RegisterCRMException extends Exception {

	private static final long serialVersionUID = 1L;

	public RegisterCRMException() {
		super();
	}

	public RegisterCRMException(String message) {
		super(message);
	}
}
