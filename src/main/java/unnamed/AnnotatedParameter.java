/*
 * Immutable description of one parameter: its type key, its runtime annotations, an optional name
 * and a vararg flag. Annotation lookup and listing both go to CommonUtils over the stored array.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collection;

public final class AnnotatedParameter extends JavaElementBase implements AnnotationOwner {
    public final AnnotatedTypeKey type;
    public final Annotation[] annotations;
    public final String name;
    public final boolean vararg;

    public AnnotatedParameter(AnnotatedTypeKey annotatedTypeKey, Annotation[] annotationArr, String name, boolean isVararg) {
        this.type = annotatedTypeKey;
        // getClass() throws NullPointerException for a null array, so the annotations field is
        // never null, while name may still be null.
        annotationArr.getClass();
        this.annotations = annotationArr;
        this.name = name;
        this.vararg = isVararg;
    }

    @Override
    public final AnnotationRef findAnnotation(QualifiedName qualifiedName) {
        qualifiedName.getClass();
        return CommonUtils.findAnnotation(this.annotations, qualifiedName);
    }

    @Override
    public final Collection getAnnotations() {
        return CommonUtils.wrapAnnotations(this.annotations);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(AnnotatedParameter.class.getName());
        sb.append(": ");
        sb.append(this.vararg ? "vararg " : "");
        String str = this.name;
        // A null name is appended as the text "null" and is not passed to Name.of.
        sb.append(str != null ? Name.of(str) : null);
        sb.append(": ");
        sb.append(this.type);
        return sb.toString();
    }
}
