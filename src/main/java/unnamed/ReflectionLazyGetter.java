/*
 * Lazy reflection computation whose kind picks one of three results for the described class: its
 * singleton instance, its supertype list, or its declared type parameters. Each result is built
 * from the descriptor's classDescription and the container's jClass when invoke runs. Any
 * Throwable raised on the way, checked reflection exceptions included, is rethrown unchanged.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class ReflectionLazyGetter extends LambdaBase implements Function0 {
    public final byte kind;
    public final ReflectClassData descriptor;
    public final ReflectClassRef container;

    public ReflectionLazyGetter(ReflectClassData descriptor, ReflectClassRef container, byte kind) {
        super(0);


        this.kind = kind;

        this.descriptor = descriptor;
        this.container = container;
    }

    @Override
    public final Object invoke() {
        try {
            Object result = null;
            ReflectClassRef dataHolder = container;
            ReflectClassData classData = descriptor;
            switch (this.kind) {
                // Only an object class yields an instance, and any other class kind returns null.
                // A companion that is not intrinsic is read from the enclosing class's field named
                // after it; every other object is read from its own static INSTANCE field.
                case 0 -> {
                    Class jClass = dataHolder.jClass;
                    ClassDescription description = classData.classDescription();
                    if (description.classKind() == DescriptorKind.OBJECT) {
                        Field declaredField;
                        if (description.isCompanion()) {
                            LinkedHashSet classIds = CompanionMapping.classIds;
                            if (!CompanionChecks.isIntrinsicCompanion(description)) {
                                declaredField = jClass.getEnclosingClass().getDeclaredField(description.getName().asText());
                            } else {
                                declaredField = jClass.getDeclaredField("INSTANCE");
                            }
                        } else {
                            declaredField = jClass.getDeclaredField("INSTANCE");
                        }
                        // A static field is read with a null receiver; a null value then fails the
                        // getClass check with NullPointerException.
                        result = declaredField.get(null);
                        result.getClass();
                    }
                    return result;
                }
                case 1 -> {
                    Collection supertypes = classData.classDescription().typeConstructor().supertypes();
                    supertypes.getClass();
                    ArrayList list = new ArrayList<>(supertypes.size());
                    for (ResolvedType kotlinType : (Collection<ResolvedType>) supertypes) {
                        // Each supertype is wrapped in a ReflectType together with a DispatchThunk
                        // kind 1 built from that type, the class data and the holder.
                        list.add(new ReflectType(Objects.requireNonNull(kotlinType), new DispatchThunk(kotlinType, classData, dataHolder, (byte) 1)));
                    }
                    ClassDescription description = classData.classDescription();
                    if (description == null) {
                        // A null description is reported with code 107, and throw null then raises
                        // NullPointerException.
                        BuiltinTypes.reportNull(107);
                        throw null;
                    }
                    NameTable names = BuiltinTypes.names;
                    if (!BuiltinTypes.nameEquals(description, BuiltinNames.rootClass) && !BuiltinTypes.nameEquals(description, BuiltinNames.bottomClass)) {
                        // add the root type unless some supertype is a class rather than an interface or annotation
                        loop2:
                        {
                            // With no supertypes, or with only interfaces and annotation classes,
                            // the loop runs out and breaks to add the root type. The first
                            // supertype of any other kind returns the list at once without it. For
                            // example, supertypes [interface A, class B] return [A, B].
                            if (!list.isEmpty()) {
                                Iterator it2 = list.iterator();
                                DescriptorKind classKind;
                                do {
                                    if (!it2.hasNext()) {
                                        break loop2;
                                    }
                                    classKind = TypeDescriptors.classOf(((ReflectType) it2.next()).type).classKind();
                                    classKind.getClass();
                                } while (classKind == DescriptorKind.INTERFACE || classKind == DescriptorKind.ANNOTATION_CLASS);
                                return ListUtils.compact(list);
                            }
                        }
                        // The root type is appended last, paired with JavaTypeThunks.anyClass.
                        list.add(new ReflectType(BuiltinsAccess.builtinsOf(classData.classDescription()).anyType(), JavaTypeThunks.anyClass));
                    }
                    return ListUtils.compact(list);
                }
                default -> {
                    Iterable destination = classData.classDescription().declaredTypeParams();
                    destination.getClass();
                    ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(destination, 10));
                    // Each declared type parameter becomes a TypeParamRef bound to the container,
                    // in declaration order, and this list is returned as built, without
                    // compacting.
                    for (TypeParamDescriptor parameter : (Iterable<TypeParamDescriptor>) destination) {
                        list.add(new TypeParamRef(dataHolder, Objects.requireNonNull(parameter)));
                    }
                    return list;
                }
            }
        } catch (Throwable th) {
            // The sneakyThrow cast lets checked exceptions such as NoSuchFieldException leave
            // invoke, which declares none, without wrapping.
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
