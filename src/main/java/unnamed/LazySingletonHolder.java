/*
 * Holds an eagerly created INSTANCE plus a volatile cachedInstance field.
 */
package unnamed;

  public final class LazySingletonHolder {
    public static final LazySingletonHolder INSTANCE = new LazySingletonHolder();
    public static volatile LazySingletonHolder cachedInstance;
  }
