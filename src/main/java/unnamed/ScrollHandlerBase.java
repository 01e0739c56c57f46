package unnamed;

/** Base of the nested-scroll handlers. */
public interface ScrollHandlerBase {
}
