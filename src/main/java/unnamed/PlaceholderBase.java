/*
 * Final subclass of AppException that adds no members of its own.
 */
package unnamed;

public final class PlaceholderBase extends AppException {}
