/*
 * Collects signals through a session object that initSession creates and that the event, version
 * and request paths then read. The session field is read and written only inside blocks on lock,
 * so these paths and session replacement never overlap. Content loads are submitted as tasks, and
 * init fetches settings asynchronously with fallbacks for failures. fillSignals gathers an
 * integrity token and attestation data from up to two futures in the given map, waiting a bounded
 * time on each, and writes the results back into that map.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.MotionEvent;
import android.view.View;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Optional;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SignalCollector implements SignalProvider {

  public final AppContext context;
  public final SignalConfig config;
  public final Settings settings;
  public final EventLogger logger;
  public final MetricsRecorder metrics;
  /**
   * Shared pool used for activity and context loads and for the init chain; the dispatch executor
   * may wrap it.
   */
  public final ExecutorService executor;

  public final String sdkVersion;
  public final long timeoutMillis;
  public final long pollMillis;
  public final boolean useNaiveExecutor;
  public final boolean useSerialExecutor;
  public final boolean useSerializedDispatch;
  public final Executor dispatchExecutor;
  /**
   * Guards session; every read or write of session in this class happens inside a block on this
   * object.
   */
  public final Object lock = new Object();

  /**
   * Null until initSession succeeds; while null, dispatchEvent and requestSignal only record a
   * metric and getVersionString returns a fixed string.
   */
  public SessionHandle session;

  public SignalCollector(
      AppContext appContext,
      SignalConfig signalConfig,
      Settings settings,
      EventLogger eventLogger,
      MetricsRecorder metrics,
      NetworkConfig networkConfig,
      ExecutorService executor) {
    this.context = appContext;
    this.config = signalConfig;
    this.settings = settings;
    this.executor = executor;
    this.logger = eventLogger;
    this.metrics = metrics;
    this.sdkVersion = networkConfig.getSdkVersion();
    this.timeoutMillis = networkConfig.getTimeoutMillis();
    this.pollMillis = networkConfig.getPollMillis();
    this.useNaiveExecutor = networkConfig.isNaiveExecutorEnabled();
    this.useSerialExecutor = networkConfig.isSerialExecutorEnabled();
    this.useSerializedDispatch = networkConfig.isSerializedDispatchEnabled();
    // Chosen once: a SerialExecutor over the pool when serialized dispatch is on, otherwise the
    // pool itself, used for string content loads and queued input events.
    this.dispatchExecutor = useSerializedDispatch ? new SerialExecutor(executor) : executor;
  }

  @Override
  public final SignalFuture loadActivityContent(Context context, View view, Activity activity) {
    return AppUtils4.submit(new SignalTask(this, context, view, activity, (byte) 5), executor);
  }

  @Override
  public final SignalFuture loadStringContent(Context context, View view, String content) {
    return AppUtils4.submit(new SignalTask(this, context, content, view, (byte) 6), dispatchExecutor);
  }

  @Override
  public final SignalFuture loadContext(Context context) {
    return AppUtils4.submit(new ContextLoader(this, context, (byte) 16), executor);
  }

  @Override
  public final int getVersionCode() {
    return 4;
  }

  @Override
  public final void onInputEvent(InputEvent event) {
    if (useSerializedDispatch) {
      // the event is handled later, so a motion event is copied first
      InputEvent queuedEvent;
      if (event instanceof MotionEvent) {
        queuedEvent = MotionEvent.obtain((MotionEvent) event);
      } else {
        queuedEvent = event;
      }

      dispatchExecutor.execute(new RefreshTask(this, queuedEvent, (byte) 10));
    } else {
      // Otherwise the event is handled at once on the calling thread, holding lock for the
      // transport call.
      dispatchEvent(event);
    }

  }

  @Override
  public final FutureWrapper init() {
    DirectExecutor directExecutor = DirectExecutor.INSTANCE;
    // With the serial executor setting, updated settings feed a SessionTransform; otherwise
    // fetched settings pass an error mapping, a first SignalFallback, and a final catch of any
    // Throwable by a second SignalFallback.
    if (useSerialExecutor) {
      return AppUtils4.transformWith(this.settings.fetchUpdated(), new SessionTransform(this, (byte) 1), directExecutor);
    } else {
      return AppUtils4.catchingAsync(
          AppUtils4.chainAsync(
              AppUtils4.catchingWithExecutor(FutureWrapper.from(this.settings.fetch()), Throwable.class, ErrorMapper.FALLBACK, this.executor),
              new SignalFallback(this, (byte) 0),
              this.executor
          ),
          Throwable.class,
          new SignalFallback(this, (byte) 1),
          directExecutor
      );
    }
  }

  @Override
  public final String getVersionString() {
    String version;
    synchronized (this.lock) {
      SessionHandle session = this.session;
      // reported while no session has been created yet
      if (session == null) {
        return "3.960507516.-1";
      }
      version = (String) session.version;
    }
    return version;
  }

  public final void dispatchEvent(InputEvent event) {
    try {
      // The transport call runs while lock is held, so it cannot interleave with a session
      // replacement or a signal request.
      synchronized (this.lock) {
        SessionHandle session = this.session;
        if (session != null) {
          HashMap map = new HashMap<>();
          map.put("evt", event);
          ((Transport) session.transport).call(session.eventHandler, Optional.of(map));
        } else {
          // No session yet: the event is dropped and only a metric is recorded.
          this.metrics.record(20105);
        }
      }
    } catch (SignalException e) {
      // Both of these failures are recorded under the same code and swallowed, so the caller sees
      // no exception for them.
      this.metrics.recordError(20104, e);
    } catch (SignalTimeoutException e) {
      this.metrics.recordError(20104, e);
    }
  }

  public final void initSession(Transport transport, byte[] data, boolean flag) {
    try {
      TraceSpan span = this.metrics.startSpan(20102);
      try {
        // The span is ended in finally whatever the outcome, and is failed first when session
        // creation throws.
        span.start();
        synchronized (this.lock) {
          this.session = SessionHandle.create(transport, data, flag);
        }
      } catch (SignalException e) {
        span.fail(e);
        // Both session-level failures are wrapped in a SignalInitException carrying the cause;
        // anything else is rethrown as is after the span is failed.
        throw new SignalInitException("r: 2", e, (byte) 19);
      } catch (SignalTimeoutException e) {
        span.fail(e);
        throw new SignalInitException("r: 2", e, (byte) 19);
      } catch (Throwable e) {
        span.fail(e);
        throw e;
      } finally {
        span.end();
      }
    } catch (Throwable undeclared) {
      // sneakyThrow rethrows the original throwable, checked or not, although this method declares
      // no throws clause.
      throw sneakyThrow(undeclared);
    }
  }

  public final String requestSignal(HashMap map) throws SignalException, SignalTimeoutException {
    MetricsRecorder metrics = this.metrics;
    TraceSpan span = metrics.startSpan(20110);
    String result;
    try {
      span.start();
      synchronized (this.lock) {
        SessionHandle session = this.session;
        // Without a session the result is an empty string, not an exception.
        if (session == null) {
          metrics.record(20109);
          result = "";
        } else {
          byte[] bytes = (byte[]) ((Transport) session.transport).call(session.signalHandler, Optional.of(map));
          SignalSerializer serializer = SignalSerializer.DEFAULT;
          // When the default serializer has padding, one over the same alphabet with null padding
          // is used instead.
          if (serializer.padding != null) {
            SerializerAlphabet alphabet = serializer.alphabet;
            serializer = new AlphabetSerializer(alphabet, null);
          }
          result = serializer.encode(bytes.length, bytes);
        }
      }
    } catch (Throwable e) {
      span.fail(e);
      throw e;
    } finally {
      span.end();
    }
    return result;
  }

  /**
   * Waits at most pollMillis on the gs future and timeoutMillis on the ai future; v, int and gv
   * are always written, att, attts and attkid only when received.
   */
  public final void fillSignals(HashMap map) {
    map.put("v", this.sdkVersion);
    Future primaryFuture = (InputFuture) map.get("gs");
    Future secondaryFuture = (InputFuture) map.get("ai");
    TimeUnit unit = TimeUnit.MILLISECONDS;
    MetricsRecorder metrics = this.metrics;
    String integrity = "E";
    String attestation = null;
    Long attestationTimestamp = null;
    String attestationKeyId = null;
    // Defaults when nothing usable arrives: integrity E, no attestation fields, and gv of -1.
    long longValue = -1L;
    if (primaryFuture != null) {
      TraceSpan span = metrics.startSpan(20107);
      try {
        span.start();
        // A result that is not a SignalResponse throws ClassCastException, which only fails the
        // span and leaves the defaults in place.
        SignalResponse response = (SignalResponse) primaryFuture.get(this.pollMillis, unit);
        if (response != null) {
          if (response.hasBundle()) {
            SignalBundle bundle = response.getBundle();
            if (bundle.hasPayload()) {
              PayloadBytes payload = bundle.getPayload();
              Charset charset = StandardCharsets.ISO_8859_1;
              // An empty payload gives an empty string, so att is still written.
              if (payload.size() == 0) {
                attestation = "";
              } else {
                attestation = payload.toLatin1String();
              }
            }

            if (bundle.hasTimestamp()) {
              attestationTimestamp = bundle.getTimestamp();
            }

            if (bundle.hasKeyId()) {
              attestationKeyId = bundle.getKeyId();
            }
          }

          // A token of length zero or one keeps E; for example a token A leaves integrity at E, so
          // the secondary future is then consulted.
          if (response.getToken().length() > 1) {
            integrity = response.getToken();
          }

          if (response.hasLongValue()) {
            longValue = response.getLongValue();
          }
        }
      } catch (InterruptedException e) {
        // The interrupt flag is restored and the defaults remain; the secondary get is still
        // called when integrity is E.
        Thread.currentThread().interrupt();
      } catch (TimeoutException e) {
        metrics.record(20111);
      } catch (ClassCastException e) {
        span.fail(e);
      } catch (ExecutionException e) {
        Throwable cause = e.getCause();
        // The span is failed with the task's own cause when there is one, else with the wrapper.
        span.fail(cause != null ? cause : e);
      } finally {
        span.end();
      }
    }

    // without a usable token the secondary source is asked instead
    if (integrity.equals("E") && secondaryFuture != null) {
      TraceSpan span = metrics.startSpan(20108);

      try {
        span.start();
        String value = (String) secondaryFuture.get(this.timeoutMillis, unit);
        if (!TextAndUiUtils.isNullOrEmpty(value)) {
          integrity = value;
        }
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      } catch (TimeoutException e) {
        metrics.record(20112);
      } catch (ClassCastException e) {
        span.fail(e);
      } catch (ExecutionException e) {
        Throwable cause = e.getCause();
        span.fail(cause != null ? cause : e);
      } finally {
        span.end();
      }
    }

    map.put("int", integrity);
    if (attestation != null) {
      map.put("att", attestation);
    }

    if (attestationTimestamp != null) {
      map.put("attts", attestationTimestamp);
    }

    if (attestationKeyId != null) {
      map.put("attkid", attestationKeyId);
    }

    map.put("gv", longValue);
  }

  /**
   * Relies on erasure: the cast to T is unchecked, so the throwable is thrown as is and the
   * declared RuntimeException return is never produced.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
