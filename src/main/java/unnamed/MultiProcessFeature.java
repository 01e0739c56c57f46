/*
 * Feature check that needs base API support, the MULTI_PROCESS feature flag and an available
 * boundary. It then asks the provider's statics whether multi-process mode is on.
 */
package unnamed;

public final class MultiProcessFeature extends ApiFeature {
   @Override
   public final boolean isSupported() {
      if (!super.isSupported()) {
         return false;
      } else if (!FeatureSupport.isFeatureSupported("MULTI_PROCESS")) {
         return false;
      } else {
         // read only to force class initialization
         int version = FeatureConstants.VERSION;
         if (!FeatureSupport.boundary.isAvailable()) {
            // An unavailable boundary throws instead of returning false.
            throw FeatureSupport.unsupported();
         } else {
            return ProviderHolder.PROVIDER.getStatics().isMultiProcessEnabled();
         }
      }
   }

   public MultiProcessFeature(String publicName, String internalName, byte kind) {
      super(publicName, internalName, kind);
   }
}
