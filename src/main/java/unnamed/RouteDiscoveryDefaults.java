package unnamed;

import android.media.RouteDiscoveryPreference;

public abstract class RouteDiscoveryDefaults {
  public static final int DISCOVERY_FLAGS;

  static {
    // The value is always 0. PlatformChecks.check runs before the platform builder is first used.
    DISCOVERY_FLAGS = 0;
    PlatformChecks.check();
    final RouteList routes = RouteLists.empty;
    final FeatureList features = FeatureList.defaultFeatures;
    // The built preference is not kept; only its construction runs
    new RouteDiscoveryPreference.Builder(features, false).build();
  }
}
