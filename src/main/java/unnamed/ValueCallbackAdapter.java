/*
 * Completes a pending result when a WebView callback delivers a value. For kind 0, the delivered
 * string is decoded with ValueDecoder and the result completes with it; any other kind ignores the
 * value and completes with ResultUnit.VALUE.
 */
package unnamed;

import android.webkit.ValueCallback;

/**
 * Passes values delivered to a WebView callback on to a pending result.
 */
public final class ValueCallbackAdapter implements ValueCallback {
  public final byte kind;

  public final ResultFuture callback;

  public ValueCallbackAdapter(ResultFuture callback, byte kind) {
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public final void onReceiveValue(Object value) {

    byte kind = this.kind;
    ResultSink callback = this.callback;
    switch (kind) {
      case 0:
        callback.complete(ValueDecoder.decode((String) value));
        return;

      default:
        Void value3 = (Void) value;
        callback.complete(ResultUnit.VALUE);
        return;
    }
  }
}
