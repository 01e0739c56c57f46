/*
 * Size of an interaction, given as optional ratios or absolute dimensions.
 */
package unnamed

import com.ixsafen.blazesdk.style.shared.models.BlazeDp

internal data class InteractionSize(
  val widthRatio: Float?,
  val heightRatio: Float?,
  val absoluteWidth: BlazeDp?,
  val absoluteHeight: BlazeDp?,
)
