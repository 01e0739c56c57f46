package unnamed;

public interface DelayedExecutor {
  void flush();

  /**
   * Posts a {@link Runnable} to run after a delay.
   *
   * @param runnable The {@link Runnable} instance to execute.
   * @param timeDelayed The delay before it runs.
   */
  void postDelayed(Runnable runnable, long timeDelayed);
}
