package unnamed;

/** The shape that a thumbnail is clipped to. */
public interface RawModel {
}
