/*
 * Checked exception that adds no behaviour of its own, only a private tag holding its simple class
 * name.
 */
package com.belravel.nba.mobile.samsung.exception;

public class DataManagerException extends Exception{

    private static final String TAG = DataManagerException.class.getSimpleName();

}
