/*
 * Message holding a kind plus start and end times in milliseconds. The static block creates the
 * default instance and registers it with ProtoMessage when the class loads. dispatch answers the
 * base class: case 2 returns field metadata, 3 a new empty instance, 4 a PlaybackStatsBuilder,
 * anything else null. Setters assign the fields directly.
 */
package unnamed;

public final class PlaybackStats extends ProtoMessage {
  private static final PlaybackStats DEFAULT_INSTANCE;
  private int kind_;
  private long startMillis_;
  private long endMillis_;

  static {
    PlaybackStats defaultInstance = new PlaybackStats();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoMessage.registerDefaultInstance(PlaybackStats.class, defaultInstance);
  }

  @Override
  public final Object dispatch(int methodId, ProtoMessage message) {
    // The cases match the ordinal returned by ExceptionFactory.ordinalOf, not methodId itself.
    switch (ExceptionFactory.ordinalOf(methodId)) {
      case 2:
        Object[] fields = {"", "", ""};
        PlaybackStats playbackStats = DEFAULT_INSTANCE;
        return new MessageInfo2(playbackStats, "", fields);
      case 3:
        return new PlaybackStats();
      case 4:
        return new PlaybackStatsBuilder(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }

  public static PlaybackStatsBuilder newBuilder() {
    return (PlaybackStatsBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public final void setStartMillis(long startMillis) {
    this.startMillis_ = startMillis;
  }

  public final void setEndMillis(long endMillis) {
    this.endMillis_ = endMillis;
  }

  public final void setKind(int kind) {
    this.kind_ = kind;
  }
}
