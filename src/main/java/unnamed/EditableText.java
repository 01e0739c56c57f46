package unnamed;

/** The text that a PathItem is built from. */
public interface EditableText {
}
