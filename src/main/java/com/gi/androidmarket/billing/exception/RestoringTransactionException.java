package com.gi.androidmarket.billing.exception;

/**
 * Thrown by the library when restoring the purchased items fails.
 */
public class RestoringTransactionException extends Exception {

	private static final long serialVersionUID = 1L;

	public RestoringTransactionException() {
		super();
	}

	public RestoringTransactionException(String message) {
		super(message);
	}
}
