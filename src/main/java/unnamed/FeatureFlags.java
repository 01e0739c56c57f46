/*
 * Holds a non-null owner plus two mutable work handles that start as null.
 */
package unnamed;

public final class FeatureFlags {
   public final RequestConfig owner;
   public WorkHandle primaryRequest;
   public WorkHandle secondaryRequest;

   public FeatureFlags(RequestConfig owner) {
      owner.getClass();
      this.owner = owner;
   }
}
