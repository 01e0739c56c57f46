package com.gi.twitterlibrary.constants;

/**
 * Placeholder in translated texts that is replaced with the runtime value.
 */
public class Constants {
    // Palabra clave de los textos de traducción
    public static final String KEY_PARAMETER = "%@";
}
