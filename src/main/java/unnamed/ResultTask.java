/*
 * Runs a Callable on a shared executor, or takes a ready model, and stores the outcome once as an
 * e46 that carries either a model or a Throwable. notifyListeners passes the stored outcome to a
 * copy of the matching listener set. setResult runs it directly when on the main looper and
 * otherwise posts through mainHandler. A listener added after the result exists receives it at
 * once and is still kept in the set. A failure with no failure listener is logged through p16.b.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ResultTask {
    public static Executor defaultExecutor;
    public final LinkedHashSet successListeners = new LinkedHashSet(1);
    public final LinkedHashSet failureListeners = new LinkedHashSet(1);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * volatile lets the unsynchronized reads in notifyListeners and setResult see a result written
     * by another thread.
     */
    public volatile e46 result = null;

    static {
        // The property selects the nw executor; otherwise a cached thread pool with thread factory
        // h46 is used. Either way the choice is made once per process.
        if ("true".equals(System.getProperty("lottie.testing.directExecutor"))) {
            defaultExecutor = new nw((byte) 2);
        } else {
            defaultExecutor = Executors.newCachedThreadPool(new h46());
        }
    }

    public ResultTask(Callable callable) {
        Executor executor = defaultExecutor;
        f46 futureTask = new f46(callable);
        // The back reference is set before execute, so it is in place by the time the task can
        // run.
        futureTask.d = this;
        executor.execute(futureTask);
    }

    public final synchronized void addFailureListener(d46 failureListener) {
        e46 currentResult = this.result;
        // An existing failure is delivered synchronously on the caller's thread, inside this
        // object's lock.
        if (currentResult != null) {
            Throwable error = currentResult.b;
            if (error != null) {
                failureListener.onResult(error);
            }
        }
        this.failureListeners.add(failureListener);
    }

    public final synchronized void addSuccessListener(d46 successListener) {
        e46 currentResult = this.result;
        if (currentResult != null) {
            n36 model = currentResult.a;
            if (model != null) {
                successListener.onResult(model);
            }
        }
        this.successListeners.add(successListener);
    }

    public final void notifyListeners() {
        e46 currentResult = this.result;
        if (currentResult == null) {
            return;
        }
        n36 model = currentResult.a;
        if (model != null) {
            synchronized (this) {
                // Looping over a copy means a listener added or removed during a callback does not
                // disturb the iteration.
                for (Iterator successListenerIterator = new ArrayList(this.successListeners).iterator(); successListenerIterator.hasNext();) {
                    d46 it = (d46) successListenerIterator.next();
                    it.onResult(model);
                }
            }
            return;
        }
        Throwable fail = currentResult.b;
        synchronized (this) {
            ArrayList copy = new ArrayList(this.failureListeners);
            // Failure listeners take precedence. The log call runs only when the failure set is
            // empty.
            if (!copy.isEmpty()) {
                for (d46 it : (ArrayList<d46>) copy) {
                    it.onResult(fail);
                }
                return;
            }
            p16.b("Lottie encountered an error but no failure listener was added:", fail);
        }
    }

    public final void setResult(e46 result) {
        // Only the first result is stored. Any later call reaches qw.s with the message instead.
        if (this.result == null) {
            this.result = result;
            if (Looper.myLooper() == Looper.getMainLooper()) {
                notifyListeners();
                return;
            }
            // Off the main thread, a q64 built on this object is posted to the main looper's
            // handler.
            this.mainHandler.post(new q64(this, (byte) 3));
            return;
        }
        qw.s("A task may only be set once.");
    }

    /**
     * A ready model is set immediately. No listeners exist yet, so nothing is delivered until one
     * is added.
     */
    public ResultTask(n36 typeHolder) {
        setResult(new e46(typeHolder));
    }
}
