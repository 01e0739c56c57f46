package com.gi.webservicelibrary.model;

/**
 * An error that a server answer carries, kept by ServerErrorException and
 * ManageErrorResponseException.
 */
public class Error extends AbstractEntity {

	private int code;
	private String message;

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}
}
