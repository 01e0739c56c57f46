/*
 * Lite message for one timed request: start time, duration, status, name, url, size and content
 * type, each tracked by a presence bit in bitField0_. A single default instance is created and
 * registered under MetricsEvent.class when the class loads, and it backs newBuilder and the
 * builder made in dynamicMethod.
 */
package unnamed;

import java.util.Objects;

public final class MetricsEvent extends LiteMessage {
    private static final MetricsEvent DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 start time, 2 duration, 4 status, 8 name, 16 url, 32 size and 64 content
     * type. Each setter ORs in its bit, so a field set twice stays marked.
     */
    private int bitField0_;
    private long durationMs_;
    private long sizeBytes_;
    private long startTimeMs_;
    private int status_;
    private String name_ = "";
    private String url_ = "";
    private String contentType_ = "";

    static {
        MetricsEvent defaultInstance = new MetricsEvent();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(MetricsEvent.class, defaultInstance);
    }

    public static MetricsEventBuilder newBuilder() {
        return (MetricsEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setDurationMs(long value) {
        this.bitField0_ |= 2;
        this.durationMs_ = value;
    }

    public final void setName(String value) {
        this.bitField0_ |= 8;
        this.name_ = value;
    }

    public final void setUrl(String value) {
        // A null url throws before bitField0_ changes, so a rejected value never sets the presence
        // bit.
        Objects.requireNonNull(value);
        this.bitField0_ |= 16;
        this.url_ = value;
    }

    public final void setSizeBytes(long value) {
        this.bitField0_ |= 32;
        this.sizeBytes_ = value;
    }

    public final void setContentType(String value) {
        Objects.requireNonNull(value);
        this.bitField0_ |= 64;
        this.contentType_ = value;
    }

    public final void setStatus(int value) {
        // The stored value is one less than the argument: passing 1 stores 0.
        this.status_ = value - 1;
        this.bitField0_ |= 4;
    }

    // Mode 2 returns the message info, 3 a new message, 4 a new builder.
    @Override
    public final Object dynamicMethod(int method, LiteMessage arg) {
        int methodMode = OrdinalHelper.normalize(method);
        if (methodMode != 2) {
            if (methodMode != 3) {
                if (methodMode != 4) {
                    // Any mode other than 2, 3 or 4 returns null.
                    return null;
                }
                return new MetricsEventBuilder(DEFAULT_INSTANCE);
            }
            return new MetricsEvent();
        }
        Object[] flagNames = {"", "", "", "", StatusVerifier.INSTANCE, "", "", "", ""};
        MetricsEvent message = DEFAULT_INSTANCE;
        return new MessageInfo2(message, "", flagNames);
    }

    public final void setStartTimeMs(long value) {
        this.bitField0_ |= 1;
        this.startTimeMs_ = value;
    }
}
