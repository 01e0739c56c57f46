/*
 * Runnable that acts on the delegate of its target's TaskHost. Type 0 starts the delegate, type 1
 * stops it, and any other type only null-checks it.
 */
package unnamed;

public final class DeferredRunnable2 implements Runnable {
   public final byte taskType;
   public final TaskTarget target;

    /**
     * This constructor always sets type 2, so run takes the default branch.
     */
    public DeferredRunnable2(TaskTarget target, TaskHandle holder) {
      this.taskType = 2;
      this.target = target;
   }

   @Override
   public final void run() {
      byte taskType = this.taskType;
      TaskTarget target = this.target;
      switch (taskType) {
         case 0:
            ((TaskHost)target.host).delegate.start();
            break;
         case 1:
            ((TaskHost)target.host).delegate.stop();
            break;
         default:
            ((TaskHost)target.host).delegate.getClass();
      }
   }

   public DeferredRunnable2(TaskTarget target, byte taskType) {
      this.taskType = taskType;
      this.target = target;
   }
}
