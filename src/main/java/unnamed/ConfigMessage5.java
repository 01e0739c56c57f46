/*
 * A message type with one shared default instance, registered with BaseMessage when the class
 * loads. dispatchOperation answers the base class's numbered requests with an initialized flag,
 * schema info, a new instance, a holder around the default, or the default itself.
 */
package unnamed;

public final class ConfigMessage5 extends BaseMessage {
    private int status;
    private int count;
    private final static ConfigMessage5 DEFAULT_INSTANCE;

    static {
        ConfigMessage5 defaultInstance = new ConfigMessage5();
        DEFAULT_INSTANCE = defaultInstance;
        BaseMessage.registerDefaultInstance(ConfigMessage5.class, defaultInstance);
    }

    // Operation codes follow the base message's dispatch contract
    @Override
    public final Object dispatchOperation(int operation, BaseMessage args) {
        // Operation codes start at 1, so operation 1 maps to case 0. Operation 2 and codes above 6
        // reach the default branch, where throw null raises NullPointerException.
        int switchTag = operation - 1;

        switch (switchTag) {
            case 0:
                return (byte)1;
            case 2: {
                Object[] objects = new Object[] {"", "", MessageSchema2.fieldInfo};
                ConfigMessage5 defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", objects);
            }
            case 3: {
                ConfigMessage5 message = new ConfigMessage5();
                return message;
            }
            case 4: {
                ConfigMessage5 defaultInstance = DEFAULT_INSTANCE;
                return new ProtoDefaultHolder(defaultInstance);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default:
                throw null;
        }
    }
}
