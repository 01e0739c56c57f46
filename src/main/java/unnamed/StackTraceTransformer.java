/*
 * Declares one operation that takes a stack trace array and returns a replacement array.
 */
package unnamed;

public interface StackTraceTransformer {

  StackTraceElement[] transform(StackTraceElement[] stackTrace);
}
