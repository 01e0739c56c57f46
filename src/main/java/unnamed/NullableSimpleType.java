/*
 * Simple type node holding a constructor reference, type arguments, a nullability flag, a scope
 * delegate and a refiner function. Changes to nullability or annotations return this when nothing
 * changes; otherwise they wrap this node in NullabilityVariant or AnnotatedSimpleType, and the
 * node itself is never modified. Both substitution methods ask the refiner for a replacement and
 * keep this node when the refiner returns null.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NullableSimpleType extends SimpleTypeNode {
    public final EqualityKey constructorRef;
    public final List arguments;
    public final boolean nullable;
    public final ScopeNode delegate;
    public final Function1 refiner;

    public NullableSimpleType(EqualityKey constructorRef, List arguments, boolean nullable, ScopeNode delegate, Function1 refiner) {
        // A null constructor reference, argument list or delegate throws NullPointerException
        // before any field is set.
        constructorRef.getClass();
        arguments.getClass();
        delegate.getClass();
        this.constructorRef = constructorRef;
        this.arguments = arguments;
        this.nullable = nullable;
        this.delegate = delegate;
        this.refiner = refiner;
        // Error scopes are rejected with IllegalStateException unless they are ThrowingScopeNode,
        // so that is the only error scope this type accepts.
        if (delegate instanceof ErrorScopeNode) {
            if (!(delegate instanceof ThrowingScopeNode)) {
                throw new IllegalStateException("SimpleTypeImpl should not be created for error type: " + delegate + "\n" + constructorRef);
            }
        }
    }

    @Override
    public final List getArguments() {
        return this.arguments;
    }

    @Override
    public final AnnotationSet getAnnotations() {
        // No annotations are stored on this node, so the empty set is returned; withAnnotations
        // wraps the node instead.
        AnnotationSet.Companion.getClass();
        return AnnotationSet.EMPTY;
    }

    @Override
    public final EqualityKey getConstructorRef() {
        return this.constructorRef;
    }

    @Override
    public final boolean isNullable() {
        return this.nullable;
    }

    @Override
    public final TypeNode substitute2(TypeRefinement refinement) {
        SimpleTypeNode refined = (SimpleTypeNode) this.refiner.invoke(refinement);
        if (refined == null) {
            return this;
        }
        return refined;
    }

    @Override
    public final UnwrappedTypeNode makeNullableAsSpecified(boolean newNullability) {
        return makeNullable(newNullability);
    }

    @Override
    public final UnwrappedTypeNode substitute(TypeRefinement refinement) {
        SimpleTypeNode refined = (SimpleTypeNode) this.refiner.invoke(refinement);
        if (refined == null) {
            return this;
        }
        return refined;
    }

    @Override
    public final UnwrappedTypeNode replaceAnnotations(AnnotationSet annotations) {
        return withAnnotations(annotations);
    }

    @Override
    public final ScopeNode getDelegate() {
        return this.delegate;
    }

    @Override
    public final SimpleTypeNode makeNullable(boolean newNullability) {
        if (newNullability == this.nullable) {
            return this;
        }
        if (newNullability) {
            // Byte 1 is passed when nullability is being added and 0 when it is being removed.
            return new NullabilityVariant(this, (byte) 1);
        }
        return new NullabilityVariant(this, (byte) 0);
    }

    @Override
    public final SimpleTypeNode withAnnotations(AnnotationSet annotations) {
        annotations.getClass();
        if (annotations.isEmpty()) {
            return this;
        }
        return new AnnotatedSimpleType(this, annotations);
    }
}
