/*
 * Defines a message type with many scalar, string and nested-message fields, sharing a default
 * instance registered at class load. Dispatch maps a method number to the object the base class
 * asks for.
 */
package unnamed;

public final class ConfigPayload extends BaseMessage
{
    private static final ConfigPayload DEFAULT_INSTANCE;
    private int bitField0_;
    private CellularInfo cellularInfo_;
    private int flagE_;
    private int flagF_;
    private int flagG_;
    private int flagI_;
    private int flagJ_;
    private int flagK_;
    private long flagSigned;
    private NestedDetails nestedDetails_;
    private long flagLongN_;
    private ProtoMessageLite flagO_;
    private MetricsMessage flagP_;
    private int flagQ_;
    private String stringA_ = "";
    
    static {
        registerDefaultInstance(ConfigPayload.class, DEFAULT_INSTANCE = new ConfigPayload());
    }
    
    @Override
    public final Object dispatch(final int method, final BaseMessage message) {
        // Cases are keyed on method minus one. Method 1 gives the byte 1, 3 gives schema info, 4 a
        // new instance, 5 a builder and 6 the default instance. Any other method, including 2,
        // reaches throw null and raises NullPointerException.
        switch (method - 1) {
            case 5: {
                return ConfigPayload.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ConfigPayloadBuilder(ConfigPayload.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ConfigPayload();
            }
            case 2: {
                return new MessageInfo(ConfigPayload.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ConfigEnums.VERIFIER });
            }
            case 0: {
                return (byte)1;
            }
            default: {
                throw null;
            }
        }
    }
}
