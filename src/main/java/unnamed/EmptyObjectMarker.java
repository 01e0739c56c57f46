/*
 * Shared JsonWritable2 singleton: every EmptyObjectMarker equals every other, and all share the
 * class's hash.
 */
package unnamed;

public final class EmptyObjectMarker extends JsonWritable2 {
	public static final EmptyObjectMarker INSTANCE = new EmptyObjectMarker();

	@Override
	public boolean equals(Object other) {
		boolean equals = other instanceof EmptyObjectMarker;
		return equals;
	}

	@Override
	public int hashCode() {
		return EmptyObjectMarker.class.hashCode();
	}
}
