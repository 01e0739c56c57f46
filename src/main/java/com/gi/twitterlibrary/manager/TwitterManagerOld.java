/*
 * Declares an empty class with no fields or methods.
 */
package com.gi.twitterlibrary.manager;

public class TwitterManagerOld {
	
}
