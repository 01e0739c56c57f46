/*
 * c returns true only when spec.j.a is y47.METERED; spec must be non-null.
 */
package unnamed;

public final class h47 extends qb0 {
    public static final String b = m16.j("NetworkMeteredCtrlr");

    @Override
    public final boolean c(vib spec) {
        spec.getClass();
        return spec.j.a == y47.METERED;
    }

    public h47(nn1 tracker) {
        super(tracker);
    }
}
