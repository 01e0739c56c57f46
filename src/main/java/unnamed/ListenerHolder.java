/*
 * Keeps one replaceable listener; setListener assigns it while holding lock.
 */
package unnamed;

public final class ListenerHolder {

  public Listener listener;
  public final Object lock = new Object();
  public ListenerHolder() {
  }

  public final void setListener(Listener listener) {
    synchronized (this.lock) {
      this.listener = listener;
    }
  }
}
