/*
 * Holds two shared static executors, built once when the class loads, and names their threads
 * through NamedThreadFactory.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ClientExecutors {
   public static final ThreadPoolExecutor clientExecutor;
   public static final ExecutorService clientSingleExecutor;

   static {
      // Two core threads stay alive. With a SynchronousQueue, any task that finds no idle thread
      // starts a new thread without limit, and extra threads end after 10 idle seconds.
      clientExecutor = new ThreadPoolExecutor(2, Integer.MAX_VALUE, 10L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), new NamedThreadFactory("ClientDefault", (byte) 0));
      // Runs tasks one at a time, in the order they were submitted.
      clientSingleExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory("ClientSingle", (byte) 0));
   }
}
