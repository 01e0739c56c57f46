/*
 * A message type with one shared default instance, which is registered with LiteMessage when the
 * class loads. Its dynamicMethod dispatches on an integer code and returns layout information, a
 * fresh empty instance, a builder seeded from the default, or the default itself.
 */
package unnamed;

public final class VideoLikedStatusMessage extends LiteMessage {
    private static final VideoLikedStatusMessage DEFAULT_INSTANCE = new VideoLikedStatusMessage();
    private int bitField0_;
    private int bitField1_;
    private VideoMetadata metadata_;
    private int sourceType_;
    private int status_;
    private VideoDetails details_;
    private long createdAt_;
    private long modifiedAt_;
    private long syncedAt_;
    private int version_;
    private String videoId_ = "";
    private String ownerId_ = "";
    /**
     * The tag list starts as the shared empty list rather than a new one per instance.
     */
    private RepeatedField tags_ = DefaultValues2.EMPTY_LIST;
    private String title_ = "";
    private String url_ = "";

    static {
        LiteMessage.registerDefault(VideoLikedStatusMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * The constructor is private, so instances come only from the default or from dynamicMethod.
     */
    private VideoLikedStatusMessage() {
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The code is shifted down by one before the switch. Argument 3 reaches case 2 (layout
        // info), 4 yields a new instance, 5 a builder and 6 the default, while any other value
        // returns null.
        switch (i - 1) {
            case 2:
                Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        ""};
                VideoLikedStatusMessage videoLikedStatusMessage = DEFAULT_INSTANCE;
                return new MessageLayoutInfo(videoLikedStatusMessage,
                        "",
                        objects);
            case 3:
                return new VideoLikedStatusMessage();
            case 4:
                return new VideoLikedStatusMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
