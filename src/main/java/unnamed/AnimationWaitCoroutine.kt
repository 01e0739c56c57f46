package unnamed

// Animates from the current position to the target, writing each frame back to the position
internal suspend fun AnimationHost.animationWaitCoroutine(endValue: Float) {
  // Each frame overwrites position, so writes made elsewhere during the animation are lost.
  animateFloat(position.floatValue, endValue) { value, _ -> position.floatValue = value }
}
