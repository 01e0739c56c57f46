package unnamed;

public interface EventCallback {
    void dispatchEvent(long timestamp, PacketReader reader);
}
