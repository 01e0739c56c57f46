/*
 * Returns 1.0 from both b and l0 for every variant value, so the variant byte changes nothing in
 * either method.
 */
package unnamed;

public final class UnitScaleDensity implements ye2 {
    public final byte variant;

    public UnitScaleDensity(byte variant) {
        this.variant = variant;
    }

    @Override
    public final float b() {
        switch (variant) {
            case 0:
                return 1.0F;
            default:
                return 1.0F;
        }
    }

    @Override
    public final float l0() {
        switch (variant) {
            case 0:
                return 1.0F;
            default:
                return 1.0F;
        }
    }
}
