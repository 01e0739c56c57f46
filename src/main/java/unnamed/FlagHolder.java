/*
 * Holds a shared LiveData flag that starts as true.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public abstract class FlagHolder {
    public static final MutableLiveData defaultFlag;

    static {
        MutableLiveData mutableFlag = new MutableLiveData();
        // MutableLiveData.setValue must be called on the main thread, so this class must first
        // load there.
        mutableFlag.setValue(Boolean.TRUE);
        defaultFlag = mutableFlag;
    }
}
