/*
 * NullPointerException subclass that can be thrown with or without a message.
 */
package unnamed;

public class MissingValueException extends NullPointerException {
   public MissingValueException() {
   }

   public MissingValueException(String message) {
      super(message);
   }
}
