package unnamed;

/** Base of the field adapters. */
public abstract class AbstractFieldAdapter {
}
