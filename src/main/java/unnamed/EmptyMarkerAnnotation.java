/*
 * Single shared value of a member-less MarkerAnnotation: it reports that type, equals every
 * MarkerAnnotation and hashes to 0.
 */
package unnamed;

public final class EmptyMarkerAnnotation implements MarkerAnnotation {
    public static final EmptyMarkerAnnotation INSTANCE = new EmptyMarkerAnnotation();

    @Override // java.lang.annotation.Annotation
    public final Class annotationType() {
        return MarkerAnnotation.class;
    }

    @Override // java.lang.annotation.Annotation
    public final boolean equals(Object obj) {
        return obj instanceof MarkerAnnotation;
    }

    /**
     * 0 fits the equality rule, since all MarkerAnnotation values compare equal.
     */
    @Override // java.lang.annotation.Annotation
    public final int hashCode() {
        return 0;
    }

    @Override // java.lang.annotation.Annotation
    public final String toString() {
        return "@" + MarkerAnnotation.class.getName() + "()";
    }
}
