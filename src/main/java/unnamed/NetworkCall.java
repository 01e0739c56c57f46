/*
 * Cancelable, clonable call contract that runs either synchronously through execute or
 * asynchronously through enqueue with a Callback.
 */
package unnamed;

import java.io.IOException;

public interface NetworkCall<T> extends Cloneable {
    void cancel();
    NetworkCall clone();
    ApiResponse execute() throws IOException;
    Request request();
    void enqueue(Callback callback);
    boolean isCanceled();
}
