/*
 * Singleton visibility whose parent is ProtectedVisibility.
 */
package unnamed;

public final class ProtectedAndPackageVisibility extends VisibilityKind {
   public static final ProtectedAndPackageVisibility INSTANCE = new ProtectedAndPackageVisibility("protected_and_package", true);

   public ProtectedAndPackageVisibility(String name, boolean isPublic) {
      super(name, isPublic);
   }

   /**
    * Returns 0 for itself, null for InternalVisibility, 1 against PrivateVisibility and
    * PrivateToThisVisibility, and -1 against any other kind. A null argument throws
    * NullPointerException from getClass().
    */
   @Override
   public final Integer compareTo(VisibilityKind visibility) {
      visibility.getClass();
      if (this == visibility) {
         return 0;
      } else {
         if (visibility == InternalVisibility.INSTANCE) {
            return null;
         }

         RankMap ranks = VisibilityTable.ORDER;
         if (visibility != PrivateVisibility.INSTANCE && visibility != PrivateToThisVisibility.INSTANCE) {
            return -1;
         }

         return 1;
      }
   }

   @Override
   public final String getDisplayName() {
      return "protected/*protected and package*/";
   }

   @Override
   public final VisibilityKind getParent() {
      return ProtectedVisibility.INSTANCE;
   }
}
