package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Allocates objects by invoking a reflective method with the requested type
public final class MethodAllocator extends vva {
   public final Method method;

   public MethodAllocator(Method method) {
      this.method = method;
   }

   /**
    * Invokes the method with the given type and Object.class, unless the type
    * is reported as non-instantiable.
    *
    * @param type the class to instantiate
    * @return the result of the invocation, or null if the type is non-instantiable
    */
   @Override
   public final Object a(Class type) throws IllegalAccessException, InvocationTargetException {
      String nonInstantiableReason = lo1.a(type);
      // A non-null reason from lo1.a rejects the type. The reason is logged and null is returned
      // without invoking the method.
      if (nonInstantiableReason == null) {
         // This is a static call: the receiver is null and the arguments are the requested type
         // followed by Object.class.
         return this.method.invoke((Object)null, type, Object.class);
      } else {
         Logger3.logError("UnsafeAllocator is used for non-instantiable type: " + nonInstantiableReason);
         return null;
      }
   }
}
