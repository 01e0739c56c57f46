package unnamed;

/** Base of the providers of a type. */
public interface TypeProvider {
}
