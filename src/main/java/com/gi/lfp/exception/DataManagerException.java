/*
 * Declares a checked exception with no members beyond a class-name tag.
 */
package com.gi.lfp.exception;

public class DataManagerException extends Exception {
    private static final String TAG = DataManagerException.class.getSimpleName();
}
