/*
 * Scope that exposes the sub-packages of one qualified name in a module as package views, and
 * contributes no classifier names. getContributedDescriptors asks the module for the child names,
 * filters them with the caller's name predicate, and keeps only children whose package view is not
 * empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class SubpackagesScope extends ScopeBase {
    public final QualifiedName fqName;
    public final ResolveContext moduleDescriptor;

    public SubpackagesScope(ResolveContext resolveContext, QualifiedName qualifiedName) {
        // Null-checks both arguments before the superclass constructor runs; a null throws
        // NullPointerException.
        resolveContext.getClass();
        qualifiedName.getClass();
        super();
        this.moduleDescriptor = resolveContext;
        this.fqName = qualifiedName;
    }

    @Override
    public final Set getClassifierNames() {
        return EmptyValues.instance;
    }

    @Override
    public final Collection getContributedDescriptors(KindFilter kindFilter, Function1 function1) {
        kindFilter.getClass();
        // Callers that ask for no package kinds get an empty result without touching the module.
        if (!kindFilter.acceptsKinds(KindFilter.packagesMask)) {
            return EmptyArgs.instance;
        }
        QualifiedName fqName = this.fqName;
        // At the root every sub-package is top-level, so excluding top-level packages leaves
        // nothing to return.
        if (fqName.isRoot() && kindFilter.excludes.contains(KindExclusion.topLevelPackages)) {
            return EmptyArgs.instance;
        }
        ResolveContext moduleDescriptor = this.moduleDescriptor;
        Collection collection = moduleDescriptor.getSubPackagesOf(fqName, function1);
        ArrayList arrayList = new ArrayList<>(collection.size());
        for (QualifiedName subPackage : (Collection<QualifiedName>) collection) {
            SimpleName shortName = subPackage.shortName();
            shortName.getClass();
            if ((Boolean) function1.invoke(shortName)) {
                boolean special = shortName.special;
                PackageView packageView = null;
                // Special names are skipped, and a package view whose lazily computed empty flag
                // is true is dropped as well.
                if (!special) {
                    PackageView candidate = moduleDescriptor.getPackage(fqName.child(shortName));
                    if (!(Boolean) LazyValues.getValue(candidate.emptyValue, PackageView.properties[1])) {
                        packageView = candidate;
                    }
                }
                if (packageView != null) {
                    arrayList.add(packageView);
                }
            }
        }
        return arrayList;
    }

    @Override
    public final String toString() {
        return "subpackages of " + this.fqName + " from " + this.moduleDescriptor;
    }
}
