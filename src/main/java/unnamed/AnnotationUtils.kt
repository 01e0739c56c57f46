/*
 * Holds a shared AnnotationFactory and a lookup that tells whether a descriptor carries a
 * MarkerAnnotation among its annotations.
 */
package unnamed

/**
 * Collection of methods to deal with annotations.
 */
object AnnotationUtils {
  @JvmField
  val DEFAULT_INSTANCE: AnnotationFactory = AnnotationFactory(21.toByte())

  @JvmStatic
  fun hasMarkerAnnotation(owner: ElementOwner, descriptor: DescriptorContext): Boolean {
    val annotations = descriptor.annotations
    // A null or empty list gives false. Otherwise the loop returns true at the first
    // MarkerAnnotation it finds.
    if (annotations != null && !annotations.isEmpty()) {
      for (d in annotations) {
        if (d is MarkerAnnotation) {
          return true
        }
      }
    }
    return false
  }

  @JvmStatic
  fun assertKind(owner: ElementOwner, descriptor: DescriptorContext) {
    if (descriptor.kind != ElementKinds.POLYMORPHIC) {
    }
  }
}
