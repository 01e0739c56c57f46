/*
 * Identifies a period by its uid plus optional ad indices and a position, with -1 marking each
 * unset number. The shorter constructors fill the ad group, ad index and next ad group with -1,
 * and the position too when it is omitted. equals and hashCode cover all five fields.
 */
package unnamed;

public final class PeriodKey {
    public final int adGroupIndex;
    public final int adIndexInGroup;
    public final long positionUs;
    public final Object periodUid;
    public final int nextAdGroupIndex;

    public PeriodKey(Object periodUid) {
        this(periodUid, -1L);
    }

    public PeriodKey(Object periodUid, long positionUs) {
        this(periodUid, -1, -1, positionUs, -1);
    }

    public PeriodKey(Object periodUid, int nextAdGroupIndex, long positionUs) {
        this(periodUid, -1, -1, positionUs, nextAdGroupIndex);
    }

    public PeriodKey(Object periodUid, int adGroupIndex, int adIndexInGroup, long positionUs, int nextAdGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInGroup = adIndexInGroup;
        this.positionUs = positionUs;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }

    public final PeriodKey withPeriodUid(Object newPeriodUid) {
        // Keeps the same object when the uid already matches. periodUid must be non-null, or this
        // throws NullPointerException.
        if (this.periodUid.equals(newPeriodUid)) {
            return this;
        }
        return new PeriodKey(newPeriodUid, this.adGroupIndex, this.adIndexInGroup, this.positionUs, this.nextAdGroupIndex);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeriodKey)) {
            return false;
        }
        PeriodKey periodKey = (PeriodKey) obj;
        return equalsIgnoringPosition(periodKey) && this.nextAdGroupIndex == periodKey.nextAdGroupIndex;
    }

    // Compares every field except nextAdGroupIndex.
    public final boolean equalsIgnoringPosition(PeriodKey periodKey) {
        if (periodKey == null) {
            return false;
        }
        if (this == periodKey) {
            return true;
        }
        return this.periodUid.equals(periodKey.periodUid) && this.adGroupIndex == periodKey.adGroupIndex && this.adIndexInGroup == periodKey.adIndexInGroup && this.positionUs == periodKey.positionUs;
    }

    @Override
    public final int hashCode() {
        // Only the low 32 bits of positionUs enter the hash, so positions that differ by a
        // multiple of 2^32 collide; equals still tells them apart.
        return ((((this.periodUid.hashCode() + 527) * 31 + this.adGroupIndex) * 31 + this.adIndexInGroup) * 31 + (int) this.positionUs) * 31 + this.nextAdGroupIndex;
    }

    public final boolean isAdPeriod() {
        // An adGroupIndex of -1, the default from the shorter constructors, means the key refers
        // to no ad.
        return this.adGroupIndex != -1;
    }
}
