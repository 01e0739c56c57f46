package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A cancellation that carries a numeric code.
 */
public final class CodedCancellationException extends CancellationException {
  public final int code;

  /**
   * Only the code is stored; no message or cause is set.
   */
  public CodedCancellationException(int code) {

    this.code = code;
  }
}
