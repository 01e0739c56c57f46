/*
 * Holds several resource handles; close() takes the object from the channel handle, casts it to
 * CloseableChannel and closes it.
 */
package unnamed;

import java.io.Closeable;

public final class ClosableResources implements Closeable {
    public ResourceHandle first;
    public ResourceTask second;
    public ResourceHandle third;
    public ResourceSlot fourth;
    public ResourceHandle channel;
    public ResourceHandle socket;

    @Override
    public final void close() {
        ((CloseableChannel) this.channel.get()).close();
    }

}
