/*
 * SSLSocketFactory that hands socket creation to the platform's default SSL factory. Each socket
 * returned by the five overridden createSocket methods then goes through configureSocket, which
 * applies the configured receive buffer size and adds the socket to the shared config's
 * collection. Cipher-suite queries pass straight to the delegate. The SocketConfig therefore
 * accumulates the sockets this factory creates, so whoever owns the config must handle them later.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

import javax.net.ssl.SSLSocketFactory;

public final class SslSocketFactoryWrapper extends SSLSocketFactory {
    public final SSLSocketFactory delegate;
    public final SocketConfig config;

    public SslSocketFactoryWrapper(SocketConfig config) {
        // The delegate is the JVM-wide default SSL factory and is fixed at construction; the
        // config never changes which factory builds sockets.
        this.delegate = (SSLSocketFactory) SSLSocketFactory.getDefault();
        this.config = config;
    }

    // Applies the configured receive buffer size and keeps track of the created socket.
    public void configureSocket(Socket socket) throws SocketException {
        // A size of zero or less keeps the platform's default buffer; setReceiveBufferSize itself
        // rejects values that are not positive.
        if (this.config.receiveBufferSize > 0) {
            socket.setReceiveBufferSize(this.config.receiveBufferSize);
        }
        if (socket != null) {
            // The socket is added to the config's collection, and nothing in this class removes it
            // again.
            this.config.sockets.add(socket);
        }
    }

    @Override // javax.net.SocketFactory
    public Socket createSocket(String host, int port) throws IOException {
        // If the delegate throws, the IOException propagates before configureSocket runs, so
        // failed attempts are never recorded.
        Socket createdSocket = this.delegate.createSocket(host, port);
        configureSocket(createdSocket);
        return createdSocket;
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override // javax.net.SocketFactory
    public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket createdSocket = this.delegate.createSocket(host, port, localAddress, localPort);
        configureSocket(createdSocket);
        return createdSocket;
    }

    @Override // javax.net.SocketFactory
    public Socket createSocket(InetAddress address, int port) throws IOException {
        Socket createdSocket = this.delegate.createSocket(address, port);
        configureSocket(createdSocket);
        return createdSocket;
    }

    @Override // javax.net.SocketFactory
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket createdSocket = this.delegate.createSocket(address, port, localAddress, localPort);
        configureSocket(createdSocket);
        return createdSocket;
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // This overload layers TLS over a socket that already exists; the new wrapping socket is
        // the one configured and recorded, not the input socket.
        Socket createdSocket = this.delegate.createSocket(socket, host, port, autoClose);
        configureSocket(createdSocket);
        return createdSocket;
    }
}
