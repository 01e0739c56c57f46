/*
 * Prints as "<tail>" and records in U whether M0 (true) or N0 (false) ran last.
 */
package unnamed;

public final class g1a extends it6 {
    public boolean U;

    @Override
    public final String toString() {
        return "<tail>";
    }

    @Override
    public final void M0() {
        this.U = true;
    }

    @Override
    public final void N0() {
        this.U = false;
    }
}
