package unnamed;

/** An item that a list binds and unbinds. */
public interface ListItem {
}
