package unnamed;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/** The receive buffer size that SslSocketFactoryWrapper gives each socket, and the sockets it made. */
public final class SocketConfig {
    public int receiveBufferSize;
    public final List<Socket> sockets = new ArrayList<>();
}
