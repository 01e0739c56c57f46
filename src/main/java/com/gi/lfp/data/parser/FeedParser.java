/*
 * Single-method contract: parse reads a feed and may throw any exception.
 */
package com.gi.lfp.data.parser;

public interface FeedParser {

	public Object parse() throws Exception;
}
