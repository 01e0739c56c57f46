/*
 * Message type built on ProtoBase, with four string fields that start empty and two int fields.
 * The static block creates the shared default instance and registers it with ProtoBase under this
 * class. dynamicMethod answers the framework's numbered requests with that instance, new
 * instances, a builder, the field layout or the lazily created parser.
 */
package unnamed;

public final class DetailsMessage extends ProtoBase {
    private static final DetailsMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private String title = "";
    private String subtitle = "";
    private String details = "";
    private String label = "";
    private int sequence;
    private int bitField;

    static {
        final DetailsMessage defaultInstance = new DetailsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoBase.registerDefaultInstance(DetailsMessage.class, defaultInstance);
    }

    public final int getSequence() {
        return this.sequence;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public final Object dynamicMethod(final int n) {
        // Codes are shifted down by one. Code 1 returns 1 as a byte, 3 the field layout, 4 a new
        // empty message, 5 a builder, 6 the default instance and 7 the parser. Any other code, 2
        // included, reaches throw null, which raises a NullPointerException.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] objects = {"", "", "", "", "", ""};
                final DetailsMessage defaultInstance = DetailsMessage.DEFAULT_INSTANCE;
                return new ProtoMessageInfo(defaultInstance, "", objects);
            }
            case 3: {
                return new DetailsMessage();
            }
            case 4: {
                return new ProtoBuilder(DetailsMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return DetailsMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                Object parser;
                // Double-checked locking: PARSER is volatile, and the second read inside the lock
                // stops two racing threads from each storing their own parser.
                if ((parser = DetailsMessage.PARSER) == null) {
                    synchronized (DetailsMessage.class) {
                        parser = DetailsMessage.PARSER;
                        if (parser == null) {
                            parser = new ProtoParser(DetailsMessage.DEFAULT_INSTANCE);
                            DetailsMessage.PARSER = (Parser) parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw null;
    }

    public static DetailsMessage getDefaultInstance() {
        return DetailsMessage.DEFAULT_INSTANCE;
    }
}
