/*
 * Immutable value holding twenty-four long settings and a clock, with equality and hashing over a
 * subset of them. Each field is set once by the constructor from the matching parameter, so
 * nothing changes after construction. equals compares twenty-two of the longs pairwise through
 * ColorValue.areEqual and stops at the first mismatch. hashCode reads the same twenty-two values
 * in the same order, leaving out exactly the fields that equals leaves out.
 */
package unnamed;

public final class DurationSettings {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long fifth;
    public final long sixth;
    public final long seventh;
    public final long eighth;
    public final long ninth;
    public final long tenth;
    public final long eleventh;
    public final long twelfth;
    public final long thirteenth;
    public final long fourteenth;
    public final long fifteenth;
    public final long sixteenth;
    public final long seventeenth;
    public final long eighteenth;
    public final long nineteenth;
    public final long twentieth;
    public final long twentyFirst;
    public final long twentySecond;
    public final long twentyThird;
    public final long twentyFourth;
    /**
     * A difference in clock alone never makes two instances unequal and never changes the hash.
     */
    public final ClockSource clock;

    /**
     * All twenty-five arguments are stored as given; no value is checked, so any long, including a
     * negative one, is accepted.
     */
    public DurationSettings(
            long first,
            long second,
            long third,
            long fourth,
            long fifth,
            long sixth,
            long seventh,
            long eighth,
            long ninth,
            long tenth,
            long eleventh,
            long twelfth,
            long thirteenth,
            long fourteenth,
            long fifteenth,
            long sixteenth,
            long seventeenth,
            long eighteenth,
            long nineteenth,
            long twentieth,
            long twentyFirst,
            long twentySecond,
            long twentyThird,
            long twentyFourth,
            ClockSource clock
    ) {
        this.first      = first;
        this.second     = second;
        this.third      = third;
        this.fourth     = fourth;
        this.fifth      = fifth;
        this.sixth      = sixth;
        this.seventh    = seventh;
        this.eighth     = eighth;
        this.ninth      = ninth;
        this.tenth      = tenth;
        this.eleventh   = eleventh;
        this.twelfth    = twelfth;
        this.thirteenth = thirteenth;
        this.fourteenth = fourteenth;
        this.fifteenth  = fifteenth;
        this.sixteenth  = sixteenth;
        this.seventeenth = seventeenth;
        this.eighteenth = eighteenth;
        this.nineteenth = nineteenth;
        this.twentieth  = twentieth;
        this.twentyFirst  = twentyFirst;
        this.twentySecond = twentySecond;
        this.twentyThird  = twentyThird;
        this.twentyFourth = twentyFourth;
        this.clock = clock;
    }

    @Override
    public boolean equals(Object other) {
        // Null and any other type fail this test, so they return false before any field is read.
        if (!(other instanceof DurationSettings)) {
            return false;
        }
        // The && chain stops at the first pair that areEqual rejects, so the fields after it are
        // not compared.
        DurationSettings o = (DurationSettings) other;
        int unspecified = ColorSupport.UNSPECIFIED;
        // sixth, twentyFourth and clock take no part in the comparison
        return ColorValue.areEqual(first,      o.first)
            && ColorValue.areEqual(second,     o.second)
            && ColorValue.areEqual(third,      o.third)
            && ColorValue.areEqual(fourth,     o.fourth)
            && ColorValue.areEqual(fifth,      o.fifth)
            && ColorValue.areEqual(seventh,    o.seventh)
            && ColorValue.areEqual(eighth,     o.eighth)
            && ColorValue.areEqual(ninth,      o.ninth)
            && ColorValue.areEqual(tenth,      o.tenth)
            && ColorValue.areEqual(eleventh,   o.eleventh)
            && ColorValue.areEqual(twelfth,    o.twelfth)
            && ColorValue.areEqual(thirteenth, o.thirteenth)
            && ColorValue.areEqual(fourteenth, o.fourteenth)
            && ColorValue.areEqual(fifteenth,  o.fifteenth)
            && ColorValue.areEqual(sixteenth,  o.sixteenth)
            && ColorValue.areEqual(seventeenth, o.seventeenth)
            && ColorValue.areEqual(eighteenth, o.eighteenth)
            && ColorValue.areEqual(nineteenth, o.nineteenth)
            && ColorValue.areEqual(twentieth,  o.twentieth)
            && ColorValue.areEqual(twentyFirst, o.twentyFirst)
            && ColorValue.areEqual(twentySecond, o.twentySecond)
            && ColorValue.areEqual(twentyThird, o.twentyThird);
    }

    /**
     * Leaves out sixth, twentyFourth and clock, matching equals, so instances that differ only in
     * those hash the same.
     */
    @Override
    public int hashCode() {
        int unspecified = ColorSupport.UNSPECIFIED;
        ColorValueCompanion companion = ColorValue.COMPANION;
        // The seed is Long.hashCode of first times 31; Long.hashCode xors the high and low 32
        // bits, so first = 5 gives 5 and a seed of 155.
        int h = Long.hashCode(first) * 31;
        // Each further field is mixed into the running value by HashUtils.combine, passing 31, in
        // the same order equals compares them.
        h = HashUtils.combine(second, h, 31);
        h = HashUtils.combine(third, h, 31);
        h = HashUtils.combine(fourth, h, 31);
        h = HashUtils.combine(fifth, h, 31);
        h = HashUtils.combine(seventh, h, 31);
        h = HashUtils.combine(eighth, h, 31);
        h = HashUtils.combine(ninth, h, 31);
        h = HashUtils.combine(tenth, h, 31);
        h = HashUtils.combine(eleventh, h, 31);
        h = HashUtils.combine(twelfth, h, 31);
        h = HashUtils.combine(thirteenth, h, 31);
        h = HashUtils.combine(fourteenth, h, 31);
        h = HashUtils.combine(fifteenth, h, 31);
        h = HashUtils.combine(sixteenth, h, 31);
        h = HashUtils.combine(seventeenth, h, 31);
        h = HashUtils.combine(eighteenth, h, 31);
        h = HashUtils.combine(nineteenth, h, 31);
        h = HashUtils.combine(twentieth, h, 31);
        h = HashUtils.combine(twentyFirst, h, 31);
        h = HashUtils.combine(twentySecond, h, 31);
        // The last field is added to the running value without a further combine step.
        return Long.hashCode(twentyThird) + h;
    }
}
