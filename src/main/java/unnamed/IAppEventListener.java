package unnamed;

import android.os.IInterface;

public interface IAppEventListener extends IInterface {
    void i0(String name, String value);
}
