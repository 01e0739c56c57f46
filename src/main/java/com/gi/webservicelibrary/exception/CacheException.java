package com.gi.webservicelibrary.exception;

/**
 * Thrown by Cache when it holds no valid answer for a key, or has no instance yet.
 */
public class CacheException extends Exception {

	private static final long serialVersionUID = 1L;
}
