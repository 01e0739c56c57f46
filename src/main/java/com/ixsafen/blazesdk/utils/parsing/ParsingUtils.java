/*
 * Declares an empty final class with no fields or methods.
 */
package com.ixsafen.blazesdk.utils.parsing;

public final class ParsingUtils {

}
