/*
 * Holds state for a suspended DataStoreProvider.deletePreferences call; on resume it stores the
 * result, sets the sign bit of label while keeping its lower bits, and re-enters deletePreferences
 * with null arguments and itself.
 */
package unnamed;

import android.content.Context;

public final class ConfigContinuation extends vq1 {
  public ByteEnum request;
  public Context context;
  public Object result;
  public int label;
  public hz6 cache;
  public String key;
  public final DataStoreProvider owner;

  public ConfigContinuation(DataStoreProvider dataStoreProvider, vq1 continuation) {
    super(continuation);
    this.owner = dataStoreProvider;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.deletePreferences(null, null, null, this);
  }
}
