/*
 * Groups four mutable, nullable references that all start as null.
 */
package unnamed

data class BorderCache(
    var imageBitmap: ej? = null,
    var canvas: kg? = null,
    var canvasDrawScope: aw0? = null,
    var borderPath: bk? = null
)
