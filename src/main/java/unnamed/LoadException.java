/*
 * A checked exception with no added members, so callers must catch or declare it.
 */
package unnamed;

public final class LoadException extends Exception {
}
