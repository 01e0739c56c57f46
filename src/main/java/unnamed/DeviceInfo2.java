/*
 * Message-style record of the device's OS version, manufacturer, model and one extra string, with
 * a shared default instance registered with the base class when the class loads. r dispatches on a
 * method code to return schema info, a new instance, a builder or the default. newBuilder casts
 * what the default's n returns to DeviceInfoBuilder. The setters fill fields from
 * android.os.Build.
 */
package unnamed;

import android.os.Build;

public final class DeviceInfo2 extends oed {
    /**
     * Created before the static block runs, because static initializers run in text order, so the
     * registration receives a non-null instance.
     */
    private static final DeviceInfo2 DEFAULT_INSTANCE = new DeviceInfo2();
    private int bitField0_;
    private String osVersion_ = "";
    private String manufacturer_ = "";
    private String model_ = "";
    private String extra_ = "";

    static {
        oed.h(DeviceInfo2.class, DEFAULT_INSTANCE);
    }

    private DeviceInfo2() {
    }

    public static DeviceInfoBuilder newBuilder() {
        return (DeviceInfoBuilder) DEFAULT_INSTANCE.n();
    }

    @Override
    public final Object r(int i) {
        // The code is shifted down by one before matching, so an argument of 3 selects case 2; any
        // code outside 3 to 6, such as 1, 2 or 7, returns null.
        switch (i - 1) {
            case 2:
                Object[] objectsToStringArray = {"", "", "", "", ""};
                DeviceInfo2 deviceInfo2 = DEFAULT_INSTANCE;
                return new dhd(deviceInfo2, "", objectsToStringArray);
            case 3:
                return new DeviceInfo2();
            case 4:
                return new DeviceInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    // The setters ignore their argument and always store the value read from Build.
    public final void setOsVersion(String str) {
        String str2 = Build.VERSION.RELEASE;
        // getClass() throws NullPointerException if Build reports null, and it does so before the
        // field is changed.
        str2.getClass();
        this.osVersion_ = str2;
    }

    public final void setManufacturer(String str) {
        String str2 = Build.MANUFACTURER;
        str2.getClass();
        this.manufacturer_ = str2;
    }

    public final void setModel(String str) {
        String str2 = Build.MODEL;
        str2.getClass();
        this.model_ = str2;
    }
}
