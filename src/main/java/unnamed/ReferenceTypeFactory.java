/*
 * Deserialized type parameter built from a TypeParameterProto within a DeserializationScope. The
 * constructor takes the name from the scope's name table and maps the proto variance. It passes on
 * the reified flag only after storage and owner are null-checked. Annotations are held in a
 * LazyAnnotations over the scope's storage. resolveUpperBounds prefers inline upper-bound types,
 * falls back to ids looked up in the scope's type table, and yields the nullable Any type when
 * neither gives a bound.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReferenceTypeFactory extends BaseTypeParameter {
    public final DeserializationScope scope;
    public final TypeParameterProto proto;
    public final LazyAnnotations annotations;

    public ReferenceTypeFactory(DeserializationScope deserializationScope, TypeParameterProto typeParameterProto, int index) {
        super(index, AnnotationDefaults.EMPTY, (DeclarationOwner) deserializationScope.owner, (LazyStorage) ((ScopeComponents) deserializationScope.components).storage, Preconditions.resolveName((NameTable) deserializationScope.names, typeParameterProto.nameIndex), toVariance(typeParameterProto.variance), checkArguments((LazyStorage) ((ScopeComponents) deserializationScope.components).storage, (DeclarationOwner) deserializationScope.owner, typeParameterProto.reified));
        this.scope = deserializationScope;
        this.proto = typeParameterProto;
        this.annotations = new LazyAnnotations((LazyStorage) ((ScopeComponents) deserializationScope.components).storage, new IndexedLambda(this, (byte) 12));
    }

    private static Variance toVariance(ProtoVariance protoVariance) {
        protoVariance.getClass();
        // Ordinals 0, 1 and 2 map to IN, OUT and INVARIANT in that order; any other ordinal
        // reaches the no-branch error.
        int ordinal = protoVariance.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    WhenErrors.noBranchMatched();
                    throw null;
                }
                return Variance.INVARIANT;
            }
            return Variance.OUT_VARIANCE;
        }
        return Variance.IN_VARIANCE;
    }

    // Null checks on the storage (argument 0) and the owner (argument 1), run after the other arguments.
    private static boolean checkArguments(LazyStorage storage, DeclarationOwner owner, boolean reified) {
        if (storage == null) {
            BaseTypeParameter.reportNullArgument(0);
            throw null;
        }
        if (owner == null) {
            BaseTypeParameter.reportNullArgument(1);
            throw null;
        }
        return reified;
    }

    @Override
    public final List resolveUpperBounds() {
        DeserializationScope deserializationScope = this.scope;
        TypeTable typeTable = (TypeTable) deserializationScope.typeTable;
        TypeParameterProto typeParameterProto = this.proto;
        typeParameterProto.getClass();
        List list = typeParameterProto.upperBounds;
        // An empty inline list counts as missing, so a proto with empty upperBounds but some ids
        // still reads the ids.
        if (list.isEmpty()) {
            list = null;
        }
        if (list == null) {
            Iterable upperBoundIds = typeParameterProto.upperBoundIds;
            upperBoundIds.getClass();
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(upperBoundIds, 10));
            list = arrayList;
            for (Integer id : (Iterable<Integer>) upperBoundIds) {
                id.getClass();
                // Each id is an index into the scope's type table, and a null id throws at
                // getClass().
                arrayList.add(typeTable.get(id.intValue()));
            }
        }
        // When neither source gives a bound, the result is a one-element list holding the nullable
        // Any type from the owner's built-ins.
        if (list.isEmpty()) {
            int initFlag = BuiltInDefaults.INIT_FLAG;
            ResolveContext resolveContext = DescriptorLookup.builtInsOf(this);
            resolveContext.getClass();
            return kotlin.collections.CollectionsKt.listOf(resolveContext.anyType().nullable());
        }
        // Each proto bound is resolved by the scope's type resolver, and the proto order is kept.
        TypeResolver typeResolver = (TypeResolver) deserializationScope.typeResolver;
        ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            arrayList2.add(typeResolver.resolve((TypeProto) it2.next()));
        }
        return arrayList2;
    }

    @Override
    public final AnnotationsView getAnnotations() {
        return this.annotations;
    }
}
