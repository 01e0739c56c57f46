/*
 * Asks the resolver given to invoke about the stored name: kind 0 searches for a supertype in the
 * builtins lookup mode, and any other kind searches for super members.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SupertypeLookupFunction extends LambdaBase implements Function1 {
   public final byte kind;
   public final Name descriptor;

   public SupertypeLookupFunction(Name descriptor, byte kind) {
      // The arity of 1 given to the base matches the single-argument invoke.
      super(1);
      this.kind = kind;
      this.descriptor = descriptor;
   }

   @Override
   public final Object invoke(Object resolver) {
      switch (this.kind) {
         case 0:
            return ((ClassifierResolver) resolver).findSupertype(this.descriptor, LookupMode.FROM_BUILTINS);
         default:
            return ((ClassifierResolver) resolver).findSuperMembers(this.descriptor, LookupMode.WHEN_GET_SUPER_MEMBERS);
      }
   }
}
