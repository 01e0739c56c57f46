/*
 * An Error subclass that supplies a default message when none is given.
 */
package unnamed

public class NotImplementedError(
  message: String = "An operation is not implemented.",
) : Error(message)
