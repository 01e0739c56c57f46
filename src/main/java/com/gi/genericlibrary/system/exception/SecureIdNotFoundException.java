package com.gi.genericlibrary.system.exception;

/**
 * Thrown by the library when the device has no secure id.
 */
public class SecureIdNotFoundException extends Exception {

	private static final long serialVersionUID = 1L;

	public SecureIdNotFoundException() {
		super();
	}

	public SecureIdNotFoundException(String message) {
		super(message);
	}
}
