/*
 * Final subclass of u27 that adds no fields or methods.
 */
package unnamed;

public final class FallbackState extends u27 {}
