/*
 * Value object describing a container: type, child count, optional alignments.
 */
package unnamed

data class ContainerSelector(
    val type: ContainerType,
    val numChildren: Int,
    val horizontalAlignment: HorizontalAlignment? = null,
    val verticalAlignment: VerticalAlignment? = null,
)
