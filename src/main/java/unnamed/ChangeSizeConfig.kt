package unnamed

/**
 * A data class that encapsulates the configuration for animating size changes of a composable.
 *
 * @property alignment Determines how the composable's content is aligned during a size change.
 * @property size A lambda that defines the target size for the transition, given an input size.
 * @property animationSpec The animation specification that defines the timing and easing of the
 *   size change.
 * @property clip A boolean indicating whether the composable's content should be clipped to the
 *   new, animating size.
 **/
data class ChangeSizeConfig(
    val alignment: Alignment2,
    val size: (IntSize) -> IntSize,
    val animationSpec: FiniteAnimationSpec<IntSize>,
    val clip: Boolean
) {
    /**
     * The size lambda has no readable form, so it prints as the function object's default string,
     * not as the sizes it produces.
     */
    override fun toString(): String =
        "ChangeSize(alignment=$alignment, size=$size, animationSpec=$animationSpec, clip=$clip)"
}
