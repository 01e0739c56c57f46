/*
 * Three feature constants whose ordinals follow declaration order.
 */
package unnamed;

public enum FeatureName {
   CRASHLYTICS,
   PERFORMANCE,
   MATT_SAYS_HI;
}
