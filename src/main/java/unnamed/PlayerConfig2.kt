/*
 * Immutable player settings whose equality and hashing come from the data class; toString labels
 * them Config rather than PlayerConfig2.
 */
package unnamed

public data class PlayerConfig2(
  public val loopVideos: Boolean,
  public val dominantVideoType: PlayerMatchList,
  public val seekParameters: DefaultPlaybackMode,
  public val bufferingSpinnerDelayMs: Long,
) {
  override fun toString(): String =
    "Config(loopVideos=$loopVideos, dominantVideoType=$dominantVideoType, seekParameters=$seekParameters, bufferingSpinnerDelayMs=$bufferingSpinnerDelayMs)"
}
