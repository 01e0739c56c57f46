/*
 * A Runnable that, when run, delivers one signal to the receiver behind its host's bridge. The
 * signal is built by Signals.of with code 6 for mode 0 and code 4 for any other mode.
 */
package unnamed;

public final class SignalRunnable
implements Runnable {
    public final byte mode;
    public final SignalHost host;

    public SignalRunnable(SignalHost signalHost, byte kind) {
        mode = kind;
        host = signalHost;
    }

    @Override
    public final void run() {
        byte currentMode = this.mode;
        SignalHost signalHost = this.host;
        switch (currentMode) {
            // Both branches require the bridge to be a SignalBridge whose receiver is a
            // SignalReceiver, or the casts throw.
            case 0:
                ((SignalReceiver) ((SignalBridge) signalHost.bridge).receiver).onSignal(Signals.of(6, null, null));
                return;
            default:
                ((SignalReceiver) ((SignalBridge) signalHost.bridge).receiver).onSignal(Signals.of(4, null, null));
                return;
        }
    }
}
