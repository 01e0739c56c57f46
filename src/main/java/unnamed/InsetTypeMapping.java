/*
 * Relates single-bit flags to inset kinds, and writes packed inset values out as edge positions.
 * flagMap maps the eight bit values 1 through 128 to InsetKinds entries. orderedTypes lists nine
 * kinds, including waterfall, in a separate fixed order.
 */
package unnamed;

public abstract class InsetTypeMapping {
    public static final IntKeyedMap flagMap;
    public static final InsetKind[] orderedTypes;

    static {
        IntKeyedMap map = new IntKeyedMap(8);
        InsetKind.Companion.getClass();
        InsetKindEntry statusBars = InsetKinds.statusBars;
        map.put(1, statusBars);
        InsetKindEntry navigationBars = InsetKinds.navigationBars;
        map.put(2, navigationBars);
        InsetKindEntry captionBar = InsetKinds.captionBar;
        map.put(4, captionBar);
        InsetKindEntry ime = InsetKinds.ime;
        map.put(8, ime);
        InsetKindEntry systemGestures = InsetKinds.systemGestures;
        map.put(16, systemGestures);
        InsetKindEntry mandatorySystemGestures = InsetKinds.mandatorySystemGestures;
        map.put(32, mandatorySystemGestures);
        InsetKindEntry tappableElement = InsetKinds.tappableElement;
        map.put(64, tappableElement);
        InsetKindEntry displayCutout = InsetKinds.displayCutout;
        map.put(128, displayCutout);
        flagMap = map;
        orderedTypes = new InsetKind[]{statusBars, navigationBars, captionBar, tappableElement, systemGestures, mandatorySystemGestures, ime, InsetKinds.waterfall, displayCutout};
    }

    public static final void applyInsets(InsetsWriter writer, EdgeKeys keys, long packedInsets, int width, int height) {
        // A value that VoteCard.sameValue matches to -1L (all bits set) leaves the writer
        // untouched.
        if (VoteCard.sameValue(packedInsets, -1L)) {
            return;
        }
        // The packed value holds four 16-bit fields, highest first: left, top, right, bottom.
        // Right and bottom are written as width or height minus the field, so fields 16, 32, 48,
        // 64 give left 16, top 32, right width-48 and bottom height-64.
        writer.set(keys.left, (int) ((packedInsets >>> 48) & 65535));
        writer.set(keys.top, (int) ((packedInsets >>> 32) & 65535));
        writer.set(keys.right, width - ((int) ((packedInsets >>> 16) & 65535)));
        writer.set(keys.bottom, height - ((int) (packedInsets & 65535)));
    }
}
