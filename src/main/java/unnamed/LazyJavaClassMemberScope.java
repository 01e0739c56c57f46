/*
 * Member scope over a package's serialized proto data. The constructor builds a scope context from
 * the given resolvers and tables and hands the function, property and type alias lists to
 * BaseMemberScope. Class lookups combine the names listed for this scope with the classes offered
 * by the class providers in the resolver's components, keyed by the owner's package name. toString
 * returns the debug name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyJavaClassMemberScope extends BaseMemberScope {
    public final PackageOwner owner;
    public final String debugName;
    public final PackageName packageName;

    public LazyJavaClassMemberScope(PackageOwner owner, PackageProto classProto, NameResolver nameResolver, TypeTable typeTable, SourceElement sourceElement, DescriptorResolver deserializedDescriptorResolver, String debugName, Function0 classNames) {
        // createContext is static because it has to run inside the super call. requireNonNull
        // throws if the proto lacks its function, property or type alias list.
        super(createContext(owner, classProto, nameResolver, typeTable, sourceElement, deserializedDescriptorResolver),
                Objects.requireNonNull(classProto.functions),
                Objects.requireNonNull(classProto.properties),
                Objects.requireNonNull(classProto.typeAliases),
                classNames);
        this.owner = owner;
        this.debugName = debugName;
        // The cast assumes the owner is a PackageOwnerImpl. Any other implementation throws
        // ClassCastException.
        this.packageName = ((PackageOwnerImpl) owner).packageName;
    }

    // Builds the context handed to the base scope; runs before the base constructor
    private static ScopeContext createContext(PackageOwner owner, PackageProto classProto, NameResolver nameResolver, TypeTable typeTable, SourceElement sourceElement, DescriptorResolver deserializedDescriptorResolver) {
        // sourceElement is not checked and is passed on even when null.
        classProto.getClass();
        nameResolver.getClass();
        typeTable.getClass();
        deserializedDescriptorResolver.getClass();
        // The proto's type table must be present, or requireNonNull throws.
        ProtoTypeTable protoTypeTable = new ProtoTypeTable(Objects.requireNonNull(classProto.typeTable));
        RequirementTable empty = RequirementTable.EMPTY;
        RequirementsProto requirements = classProto.requirements;
        requirements.getClass();
        // Requirements are checked for null, then turned into the table stored in the context.
        RequirementTable requirementTable = RequirementTables.create(requirements);
        return new ScopeContext(deserializedDescriptorResolver, nameResolver, owner, protoTypeTable, requirementTable, typeTable, sourceElement, null, EmptyArgs.INSTANCE);
    }

    @Override // unnamed.BaseMemberScope
    public final Classifier findClassifier(Name name, LookupLocation location) {
        name.getClass();
        location.getClass();
        ((MessageSchema2) ((DescriptorResolver) context.components).tracker).getClass();
        location.getClass();
        PackageOwner owner = this.owner;
        owner.getClass();
        name.getClass();
        ((PackageOwnerImpl) owner).packageName.asString();
        name.asString().getClass();
        return super.findClassifier(name, location);
    }

    @Override // unnamed.BaseMemberScope
    public final Collection getDescriptors(KindFilter kindFilter, Function1 nameFilter) {
        kindFilter.getClass();
        LookupLocation location = LookupLocation.FROM_BUILTINS;
        // This scope's own descriptors, filtered by kind and name.
        List contributedFromThisClass = collectDescriptors(kindFilter, nameFilter);
        Iterable iterable = (Iterable) ((DescriptorResolver) context.components).classProviders;
        ArrayList contributedFromSupertypes = new ArrayList();
        // Gathers each provider's classes for this package into one list. Providers are not
        // filtered by nameFilter here.
        for (ClassProvider provider : (Iterable<ClassProvider>) iterable) {
            CollectionUtils2.addAllTo((Iterable) provider.getClasses(this.packageName), contributedFromSupertypes);
        }
        // The provider classes go first and this scope's descriptors second.
        return CollectionsKt.e0(contributedFromSupertypes, contributedFromThisClass);
    }

    @Override // unnamed.BaseMemberScope
    public final ClassKey classKey(Name name) {
        name.getClass();
        // The key pairs this scope's package name with the simple name.
        return new ClassKey(this.packageName, name);
    }

    @Override // unnamed.BaseMemberScope
    public final boolean hasClass(Name name) {
        name.getClass();
        // The scope's own names are checked first. Providers are only asked when the name is not
        // found there.
        if (getClassNames().contains(name)) {
            return true;
        }
        Iterable iterable = (Iterable) ((DescriptorResolver) context.components).classProviders;
        // An empty collection returns false without creating an iterator. Otherwise the first
        // provider that agrees gives true.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (((ClassProvider) it.next()).shouldCreateClass(this.packageName, name)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final String toString() {
        return this.debugName;
    }
}
