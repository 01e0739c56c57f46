package unnamed;

public abstract class StackGetterHolder {
   public static final String[] STACK_GETTER_CLASS_NAMES = {"com.google.common.flogger.util.StackWalkerStackGetter",
         "com.google.common.flogger.util.JavaLangAccessStackGetter"};
   /**
    * Resolved once, when the class initialises.
    */
   public static final dad stackGetter = create();

   // Tries each candidate in order and falls back to the default getter when none can be loaded.
   private static dad create() {
      // The bound 2 is fixed, so an extra name added to the array is never tried.
      for (int index = 0; index < 2; ++index) {
         String className = STACK_GETTER_CLASS_NAMES[index];
         dad getter = null;
         try {
            // Any Throwable, such as a missing class or a failing constructor, moves on to the
            // next name.
            getter = (dad) Class.forName(className).asSubclass(dad.class).getDeclaredConstructor().newInstance();
         } catch (Throwable ignored) {
         }

         if (getter != null) {
            return getter;
         }
      }

      return new dad();
   }
}
