/*
 * Function object for k41's getOuterClassId. invoke null-checks its argument, casts it to k41 and
 * returns its f() result. getName, getOwner and getSignature report the member's name, its owning
 * class and its JVM signature.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OuterClassIdRef extends mt3 implements Function1 {
    /**
     * One shared instance with arity 1, matching the single argument that Function1 takes.
     */
    public static final OuterClassIdRef INSTANCE = new OuterClassIdRef(1);

    @Override
    public final String getName() {
        return "getOuterClassId";
    }

    @Override
    public final od5 getOwner() {
        return zh8.a.c(k41.class);
    }

    @Override
    public final String getSignature() {
        return "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;";
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-k41 argument throws ClassCastException, and a null argument throws
        // NullPointerException at getClass.
        k41 classId = (k41) obj;
        classId.getClass();
        return classId.f();
    }

    public OuterClassIdRef(int arity) {
        super(arity);
    }
}
