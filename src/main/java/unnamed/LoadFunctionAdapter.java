/*
 * Wraps ProtoDeserializer.loadFunction as a two-argument function object. invoke casts its first
 * argument to the deserializer and its second to the function to load, then returns the result of
 * loadFunction. getName, getOwner and getSignature report that target method.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Function reference to {@code loadFunction}, mapping a ProtoBuf function to a
 * SimpleFunctionDescriptor.
 */
public final class LoadFunctionAdapter extends mt3 implements Function2 {
    public static final LoadFunctionAdapter INSTANCE = new LoadFunctionAdapter(2);

    public LoadFunctionAdapter(int i) {
        super(i);
    }

    @Override
    public final String getName() {
        return "loadFunction";
    }

    @Override
    public final od5 getOwner() {
        return zh8.a.c(ProtoDeserializer.class);
    }

    @Override
    public final String getSignature() {
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;";
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments of the wrong type fail here with ClassCastException.
        ProtoDeserializer protoDeserializer = (ProtoDeserializer) obj;
        h58 function = (h58) obj2;
        return protoDeserializer.loadFunction(function);
    }
}
