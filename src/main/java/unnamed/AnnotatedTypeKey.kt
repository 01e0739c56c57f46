/*
 * Base for keys identified only by their Java type: equality, hashing and the string form all come
 * from getJavaType(), and annotation lookup matches by qualified class name.
 */
package unnamed

import java.lang.reflect.Type

internal abstract class AnnotatedTypeKey : AnnotationOwner {

    /**
     * The Java type this key stands for; equality, hashing and [toString] use it.
     */
    abstract fun getJavaType(): Type

    final override fun equals(other: Any?): Boolean {
        // Any two subclasses with equal types compare equal, because the subclass is not checked.
        return other is AnnotatedTypeKey && getJavaType() == other.getJavaType()
    }

    final override fun hashCode(): Int {
        return getJavaType().hashCode()
    }

    override fun findAnnotation(annotationType: QualifiedName): AnnotationWrapper? {
        // Returns the first annotation whose class maps to annotationType, or null; each element
        // must be an AnnotationWrapper.
        val annotatedWithResult =
            (annotations as Iterable<*>).firstOrNull {
                ClassIds.classIdOf(
                    ReflectionUtils.javaClassOf(
                        ReflectionUtils.annotationClass((it as AnnotationWrapper).annotation)
                    )
                ).asQualifiedName() == annotationType
            }
        if (annotatedWithResult != null) {
            return annotatedWithResult as AnnotationWrapper
        }
        return null
    }

    final override fun toString(): String {
        return StringBuilder()
            .append(javaClass.name)
            .append(": ")
            .append(getJavaType())
            .toString()
    }
}
