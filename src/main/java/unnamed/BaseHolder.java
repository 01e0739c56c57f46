package unnamed;

/** Base of the holders of a source. */
public abstract class BaseHolder {
}
