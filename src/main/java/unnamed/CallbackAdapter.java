/*
 * Adapts a single target object to several callback interfaces. Each method casts the stored
 * target to the type it needs, so an instance only works through the method that matches the
 * object it was built with. logEvent sends analytics events either to a bridge or to a host
 * scheduler, depending on mode. onComplete settles a future from a finished task, onBitmap passes
 * a bitmap on, and newInstance calls a no-argument constructor by reflection.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class CallbackAdapter implements ImageCallback, OnCompleteListener, BitmapResultListener {

    /**
     * Picks the logEvent branch: 1 for the bridge path, and every other value for the host path.
     */
    public final byte mode;
    public final Object target;

    public CallbackAdapter(ClientConfig config, byte[] data) {
        this.mode = 0;
        this.target = config;
    }

    public void logEvent(String appId, Bundle params, String eventName) {
        byte mode = this.mode;
        Object target = this.target;
        switch(mode) {
        case 1:
            boolean empty = TextUtils.isEmpty(appId);
            AnalyticsBridge bridge = (AnalyticsBridge)target;
            if(empty) {
                // With no app id, the bridge logs an "_err" event with origin "auto" and the given
                // params.
                bridge.logEventInternal("auto", params, "_err");
            } else {
                Logger3.log("Unexpected call on client side");
            }
            return;
        default:
            boolean missingAppId = TextUtils.isEmpty(appId);
            AppMeasurementHost host = (AppMeasurementHost)target;
            // Without an app id the event is not logged. A warning naming it is recorded only when
            // a service context exists.
            if(missingAppId) {
                ServiceContext context = host.serviceContext;
                if(context != null) {
                    LoggerHandle logger = context.logger;
                    ServiceContext.ensureInitialized(logger);
                    logger.warnings.record(eventName, "AppId not known when logging event");
                }
            } else {
                // With an app id, the event is not logged here: a task carrying this adapter, the
                // app id, the event name and the params is posted to the host's scheduler.
                host.getScheduler().post(new LogEventTask(this, appId, eventName, params, (byte)19));
            }
            return;
        }
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        ((BitmapCallback)this.target).deliver(bitmap, 3);
    }

    @Override
    public void onComplete(Task task) {
        ResultFuture future = (TaskFuture)this.target;
        // Cancellation is checked first and cancels the future without interrupting it. Next,
        // success sets the result, and a failure that carries an exception sets that exception.
        if(task.isCanceled()) {
            future.cancel(false);
            return;
        }

        if(task.isSuccessful()) {
            future.setResult(task.getResult());
            return;
        }

        Exception exception = task.getException();
        if(exception != null) {
            future.setFailure(exception);
            return;
        }

        // Reached only when the task is neither cancelled nor successful and carries no exception.
        ErrorLog.unreachable();
    }

    @Override
    public Object newInstance() {
        Constructor constructor = (Constructor)this.target;

        try {
            return constructor.newInstance((Object[])null);
        } catch (InstantiationException e) {
            String name = TypeNames.describe(constructor);
            // The capacity of 44 covers the fixed text: 30 characters before the name and 14 after
            // it.
            String message = (new StringBuilder(name.length() + 44)).append("Failed to invoke constructor \'").append(name).append("\' with no args").toString();
            throw new RuntimeException(message, e);
        } catch (InvocationTargetException e) {
            String name = TypeNames.describe(constructor);
            // The constructor's own exception is reported, taken out of the
            // InvocationTargetException with getCause.
            ErrorLogger.fail((new StringBuilder(name.length() + 44)).append("Failed to invoke constructor \'").append(name).append("\' with no args").toString(), e.getCause());
            return null;
        } catch (IllegalAccessException e) {
            WidgetMappers mappers = TypeNames.mappers;
            ErrorLogger.fail("Unexpected IllegalAccessException occurred (Gson 2.14.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
            return null;
        }
    }

    public CallbackAdapter(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }
}
