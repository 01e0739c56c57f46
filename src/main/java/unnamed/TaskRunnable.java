/*
 * Runnable that selects one of three SyncTask behaviours from the flag byte. Flag 0 calls execute.
 * Flag 1 starts client initialisation, adding a listener once and creating the initializer's init
 * future under its lock. Any other flag builds a sync request, or fetches by token, then attaches
 * a CatchingFuture listener built with ResultMapper2. Both flag 1 and the default path can return
 * without doing anything when their inputs are missing.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TaskRunnable implements Runnable {
	public final byte flag;
	public final SyncTask handler;

	public TaskRunnable(SyncTask task, byte flag) {
		this.flag = flag;
		this.handler = task;
	}

	@Override
	public final void run() {
		byte flag = this.flag;
		SyncTask task = this.handler;
		switch (flag) {
			case 0:
				task.execute();
				return;
			case 1: {
				ClientInitializer initializer = task.component.initializer;
				boolean force = task.force;
				InitListener listener = InitListener.INSTANCE;
				ClientOptions options = (ClientOptions) initializer.optionsProvider.get();
				// Without stored options, initialisation goes ahead only when force is set; a
				// forced run then uses DefaultClientOptions.
				if (options == null && !force) {
					SilentLog log = SilentLog.INSTANCE;
					return;
				}
				// Bit 0x40 marks the listener as registered.
				if ((initializer.flags & 64) == 0) {
					CopyOnWriteArrayList listeners = initializer.listeners;
					// The bit is checked again inside the lock, so two threads that both passed
					// the first check add the listener only once.
					synchronized (listeners) {
						int flags = initializer.flags;
						if ((flags & 64) == 0) {
							listeners.add(listener);
							initializer.flags = flags | 64;
						}
					}
				}
				// Same double check for initFuture: it is created under lock only while it is
				// still null.
				if (initializer.initFuture == null) {
					Object lock = initializer.lock;
					synchronized (lock) {
						if (initializer.initFuture == null) {
							ClientOptions resolvedOptions = options == null ? DefaultClientOptions.INSTANCE : options;
							Context context = initializer.context;
							// Unless usesDirectClient is true, a warm-up task is submitted on the
							// provided executor and ChainedFunction runs after it; with a direct
							// client, SyncClient.initialize is called with an InitCall.
							ListenableTask future = !ComposeLambdaFactory.usesDirectClient(context) ? FutureChains.transformAsync(ComposeLambdaFactory.submitAsync(context, Executors.callable(WarmUpTask.INSTANCE, null), (Executor) initializer.executorProvider.get()), new ChainedFunction(initializer, resolvedOptions), (Executor) initializer.executorProvider.get()) : ((SyncClient) initializer.clientProvider.get()).initialize(new InitCall(initializer, resolvedOptions));
							initializer.initFuture = future;
							future.addListener(new FutureLogger(future, (byte) 12), (Executor) initializer.executorProvider.get());
						}
					}
				}
				return;
			}
			default: {
				SyncState state = task.loadState();
				String token = (String) state.token;
				SyncComponent component = task.component;
				InstanceProvider clientProvider = component.clientProvider;
				SyncConfig config = component.configStore.load();
				boolean sendRequestId = config.sendRequestId;
				ResultFuture future;
				if (config.useRequestApi) {
					// On the request-API path a request goes out if there is a token or the config
					// asks for a request id; an empty token with sendRequestId false returns
					// without sending.
					if ((token == null || token.isEmpty()) && !sendRequestId) {
						SilentLog log = SilentLog.INSTANCE;
						return;
					}
					MessageBuilder requestBuilder = SyncRequest.newBuilder();
					// On this path the version message, built from the state's major and minor, is
					// always set on the request.
					VersionInfo versionInfo = (VersionInfo) state.version;
					byte major = versionInfo.major;
					MessageBuilder versionBuilder = VersionMessage.newBuilder();
					versionBuilder.copyOnWrite();
					((VersionMessage) versionBuilder.instance).setMajor(major);
					int minor = versionInfo.minor;
					versionBuilder.copyOnWrite();
					((VersionMessage) versionBuilder.instance).setMinor(minor);
					VersionMessage version = (VersionMessage) versionBuilder.build();
					requestBuilder.copyOnWrite();
					((SyncRequest) requestBuilder.instance).setVersion(version);
					// The token is set only when it is non-empty, so a request sent for the
					// request id alone carries no token.
					if (token != null && !token.isEmpty()) {
						requestBuilder.copyOnWrite();
						((SyncRequest) requestBuilder.instance).setToken(token);
					}
					if (sendRequestId) {
						String requestId = task.requestId;
						requestBuilder.copyOnWrite();
						((SyncRequest) requestBuilder.instance).setRequestId(requestId);
					}
					SyncClient client = (SyncClient) clientProvider.get();
					SyncRequest request = (SyncRequest) requestBuilder.build();
					RemoteApi api = client.api;
					CallSpecBuilder spec = CallSpecBuilder.create();
					spec.call = new RequestCall(request, (byte) 25);
					spec.features = new ApiFeature[]{SyncFeatures.SYNC};
					spec.autoResolve = false;
					// The read result passes through ResultContinuation with the same api and
					// request before it is wrapped as a ResultFuture.
					future = SyncClient.wrap(api.doRead(0, spec.build()).continueWith(InlineExecutor.INSTANCE, new ResultContinuation(api, request, false, (byte) 7)));
				} else {
					// Without the request API a token is required; a null or empty token returns
					// without fetching.
					if (token == null || token.isEmpty()) {
						SilentLog log = SilentLog.INSTANCE;
						return;
					}
					SyncClient client = (SyncClient) clientProvider.get();
					future = SyncClient.wrap(client.api.fetch(token));
				}
				ResultMapper2 resultMapper2 = new ResultMapper2(task, (byte) 0);
				CallbackScope scope = component.callbackScope();
				int mode = CallbackFuture.MODE;
				CatchingFuture callback = new CatchingFuture(future, SyncException.class, resultMapper2);
				// The CatchingFuture, built over the future with SyncException.class and the
				// mapper, listens on that future through a serial executor from the callback
				// scope.
				future.addListener(callback, SharedUtils.serialExecutor(scope, callback));
				return;
			}
		}
	}
}
