/*
 * Presents a type projection as a type constructor with no parameters, a null b() result and
 * supertypes taken from the projection. c() yields projection.b() when projection.a() is
 * r0b.OUT_VARIANCE and v().o() otherwise, wrapped as a single-value collection. v() is reached
 * through projection.b().h().v().
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CapturedTypeConstructorImpl implements SourceProvider {
    public d57 supertypeHolder;
    public final era projection;

    public CapturedTypeConstructorImpl(era projection) {
        projection.getClass();
        this.projection = projection;
        projection.a();
        r0b invariant = r0b.INVARIANT;
    }

    @Override
    public final era getSource() {
        return this.projection;
    }

    @Override
    public final d51 b() {
        return null;
    }

    @Override
    public final Collection c() {
        fi5 supertype;
        era projection = this.projection;
        if (projection.a() == r0b.OUT_VARIANCE) {
            supertype = projection.b();
        } else {
            supertype = v().o();
        }
        // getClass() rejects a null supertype with NullPointerException before it is wrapped.
        supertype.getClass();
        return kotlin.collections.a.c(supertype);
    }

    @Override
    public final boolean d() {
        return false;
    }

    @Override
    public final List getParameters() {
        return EmptyArgs.INSTANCE;
    }

    @Override
    public final String toString() {
        return "CapturedTypeConstructor(" + this.projection + ")";
    }

    @Override
    public final nh5 v() {
        nh5 builtIns = this.projection.b().h().v();
        builtIns.getClass();
        return builtIns;
    }
}
