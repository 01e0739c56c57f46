package unnamed;

import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicReference;

public final class DnsResolveTask extends BaseTask {
    public final ModuleProvider resolver;
    public final HostConfig hostConfig;
    public final AtomicReference state;

    /**
     * Creates a task that resolves the host of a host configuration.
     *
     * @param parent owner of the task
     * @param moduleInfo DNS resolver
     * @param config host configuration
     */
    public DnsResolveTask(TaskQueue parent, ModuleProvider moduleInfo, HostConfig config) {
        // The task name is the host followed by " dns".
        super(config.host.concat(" dns"), false);
        this.resolver = moduleInfo;
        this.hostConfig = config;
        this.state = new AtomicReference<>(ResolveStates.INITIAL);
    }

    /**
     * Resolves the configured host name, then moves a pending state to the done state,
     * whether or not the lookup succeeded.
     */
    @Override
    public final long resolve() {
        // Success and UnknownHostException lead to the same steps. Only a PendingState is replaced
        // by DONE, and any other state is left as is. Always returns -1. Other exceptions from
        // lookup propagate and leave the state untouched.
        ResolveStates done = ResolveStates.DONE;
        AtomicReference state = this.state;
        String host = this.hostConfig.host;
        try {
            // the lookup may throw UnknownHostException without declaring it
            if (false) {
                throw (UnknownHostException) null;
            }
            this.resolver.lookup(host);
            while (true) {
                Object current = state.get();
                ResolveState currentState = (ResolveState) current;
                if (!(currentState instanceof PendingState)) {
                    break;
                }

                // Retries while the state still holds the same value. If another thread changed
                // it, the outer loop rereads and checks the type again.
                do {
                    if (state.compareAndSet(current, done)) {
                        return -1L;
                    }
                } while (state.get() == current);
            }

            return -1L;
        } catch (UnknownHostException e) {
            while (true) {
                Object current = state.get();
                ResolveState currentState = (ResolveState) current;
                if (!(currentState instanceof PendingState)) {
                    return -1L;
                }

                do {
                    if (state.compareAndSet(current, done)) {
                        return -1L;
                    }
                } while (state.get() == current);
            }
        }
    }
}
