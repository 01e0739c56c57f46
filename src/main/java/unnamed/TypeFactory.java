/*
 * Factory that wraps a Class in a ClassContext or NamedClassRefImpl and otherwise returns
 * reference objects unchanged under a target type. It also names a function object by its first
 * generic interface.
 */
package unnamed;

public class TypeFactory {
   public TypeFactory() {
   }

   public ClientContext forClass(Class type) {
      return new ClassContext(type);
   }

   public FunctionTarget asTarget(FunctionRef function) {
      return function;
   }

   public ClientContext forType(Class type) {
      return new ClassContext(type);
   }

   public NamedClassRef forNamed(Class type, String name) {
      return new NamedClassRefImpl(type, name);
   }

   public EntryTarget asEntry(EntryRef entry) {
      return entry;
   }

   public BindingTarget asBinding(BindingRef binding) {
      return binding;
   }

   public HandlerTarget asHandler(HandlerRef handler) {
      return handler;
   }

   public PropertyRef asSource(SourceRef source) {
      return source;
   }

   public SinkTarget asSink(SinkRef sink) {
      return sink;
   }

   // Names the implemented function interface, without the "kotlin.jvm.functions." prefix.
   public String getInterfaceName(FunctionHolder function) {
      // Only the first declared generic interface is used; a class that declares none makes index
      // 0 throw ArrayIndexOutOfBoundsException.
      String name = function.getClass().getGenericInterfaces()[0].toString();
      // 21 is the prefix length, so a name such as kotlin.jvm.functions.Function1<A, B> becomes
      // Function1<A, B>.
      return name.startsWith("kotlin.jvm.functions.") ? name.substring(21) : name;
   }

   public String getTypeName(LambdaBase lambda) {
      return this.getInterfaceName(lambda);
   }

   public TypeFactory(int flags) {
   }
}
