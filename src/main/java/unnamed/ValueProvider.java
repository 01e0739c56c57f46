package unnamed;

/**
 * Resolves an AnnotatedString into a TransformedText.
 */
public interface ValueProvider {
	TransformedText resolve(AnnotatedString text);
}
