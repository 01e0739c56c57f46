/*
 * Generated-message style type that holds device details (width, height, timestamp, session id,
 * model, platform, uptime) plus a repeated items list. Each setter records that its field is
 * present by OR-ing a distinct bit into bitField0, from 1 for width up to 64 for platform. One
 * default instance is created and registered when the class loads. newBuilder and dynamicMethod
 * hand out builders and fresh instances based on that default instance.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Objects;

public final class DeviceInfoMessage extends GeneratedMessageBase {
    private static final DeviceInfoMessage DEFAULT_INSTANCE;
    public static final int FIELD_1 = 1;
    private int width;
    private int height;
    private long timestamp;
    private String sessionId;
    private String model;
    private int platform;
    private long uptime;
    public static final int FIELD_2 = 2;
    public static final int FIELD_3 = 3;
    public static final int FIELD_4 = 4;
    public static final int FIELD_5 = 5;
    public static final int FIELD_6 = 6;
    public static final int FIELD_7 = 7;
    public static final int FIELD_8 = 8;

    static {
        DEFAULT_INSTANCE = new DeviceInfoMessage();

        // Registering ties DEFAULT_INSTANCE to this class in the base class before any builder is
        // requested.
        GeneratedMessageBase.registerDefaultInstance(DeviceInfoMessage.class, DEFAULT_INSTANCE);
    }

    private int bitField0;

    private RepeatedField items;

    public DeviceInfoMessage() {
        // Starts with the shared EMPTY repeated field and empty strings rather than null, so an
        // unset message reads as empty.
        this.items = ArrayRepeatedField.EMPTY;
        sessionId = "";
        model = "";
    }

    public static DeviceInfoBuilder newBuilder() {
        return (DeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setPlatform(int value) {
        bitField0 |= 64;
        platform = value;
    }

    public final void addAllItems(ArrayList arrayList) {
        RepeatedField repeatedField = this.items;
        // A non-mutable list, such as the shared EMPTY one, is replaced by withCapacity(size * 2)
        // and stored back before adding; for example size 3 asks for capacity 6.
        if (!((AbstractRepeatedField) repeatedField).mutable) {
            int size = repeatedField.size();
            repeatedField = repeatedField.withCapacity(size + size);
            this.items = repeatedField;
        }
        DelegatingWrapper3.addAll(arrayList, repeatedField);
    }

    public final void setWidth(int value) {
        bitField0 |= 1;
        width = value;
    }

    public final void setHeight(int value) {
        bitField0 |= 2;
        height = value;
    }

    public final void setTimestamp(long value) {
        bitField0 |= 4;
        timestamp = value;
    }

    public final void setSessionId(String value) {
        // A null value throws NullPointerException before the presence bit is set, which leaves
        // the message unchanged.
        Objects.requireNonNull(value);
        bitField0 |= 8;
        sessionId = value;
    }

    public final void setModelFromBuild() {
        // Takes the model from android.os.Build.MODEL instead of from an argument.
        String str = Build.MODEL;
        Objects.requireNonNull(str);
        bitField0 |= 16;
        model = str;
    }

    public final void setUptime(long value) {
        bitField0 |= 32;
        uptime = value;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase param) {
        // Index 2 returns the message schema info, 3 a new empty message and 4 a builder seeded
        // with the default instance; any other index yields null.
        switch (MiscUtils.methodIndex(method)) {
            case 2:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", DeviceInfoEntry.class, "", "", "", "", "", "", ""});
            case 3:
                return new DeviceInfoMessage();
            case 4:
                return new DeviceInfoBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

}
