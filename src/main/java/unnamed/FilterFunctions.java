/*
 * Packs thirty two-argument Kotlin functions into one class. Each shared instance is created once
 * in the static block and carries a byte kind, and invoke switches on that kind. Most kinds are
 * reducer steps: they take an accumulator and an ItemRef, and keep the item only when it has one
 * particular subtype. Three kinds instead carry a Pair of a chosen ItemRef and an ItemMapper that
 * collects the other items. The remaining kinds take a Composer and an int, build window insets,
 * convert a color, or merge two AccessibilityAction values, and the instances hold no mutable
 * state of their own.
 */
package unnamed;

import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FilterFunctions implements Function2 {
    /**
     * Field names do not follow kind order. The static block gives FILTER_NONE_K kind 10 and
     * FILTER_NONE_W kind 22, while FILTER_NONE_AA through FILTER_NONE_AD take 26 to 29, so look up
     * a constant's kind in the static block rather than inferring it from its letter.
     */
    public static final FilterFunctions FILTER_NONE_A;
    public static final FilterFunctions FILTER_NONE_AA;
    public static final FilterFunctions FILTER_NONE_AB;
    public static final FilterFunctions FILTER_NONE_AC;
    public static final FilterFunctions FILTER_NONE_AD;
    public static final FilterFunctions FILTER_NONE_B;
    public static final FilterFunctions FILTER_NONE_C;
    public static final FilterFunctions FILTER_NONE_D;
    public static final FilterFunctions FILTER_NONE_E;
    public static final FilterFunctions FILTER_NONE_F;
    public static final FilterFunctions FILTER_NONE_G;
    public static final FilterFunctions FILTER_NONE_H;
    public static final FilterFunctions FILTER_NONE_I;
    public static final FilterFunctions FILTER_NONE_J;
    public static final FilterFunctions FILTER_NONE_L;
    public static final FilterFunctions FILTER_NONE_M;
    public static final FilterFunctions FILTER_NONE_N;
    public static final FilterFunctions FILTER_NONE_O;
    public static final FilterFunctions FILTER_NONE_P;
    public static final FilterFunctions FILTER_NONE_Q;
    public static final FilterFunctions FILTER_NONE_R;
    public static final FilterFunctions FILTER_NONE_S;
    public static final FilterFunctions FILTER_NONE_T;
    public static final FilterFunctions FILTER_NONE_U;
    public static final FilterFunctions FILTER_NONE_V;
    public static final FilterFunctions FILTER_NONE_X;
    public static final FilterFunctions FILTER_NONE_Y;
    public static final FilterFunctions FILTER_NONE_Z;
    public static final FilterFunctions FILTER_NONE_K;
    public static final FilterFunctions FILTER_NONE_W;
    // Selects which operation invoke() performs.
    public final byte kind;

    static {
        // Each constant gets a distinct kind from 0 to 29. A new constant also needs a new case in
        // invoke, because any kind that no case matches falls through to the default branch.
        FILTER_NONE_A = new FilterFunctions((byte) 0);
        FILTER_NONE_B = new FilterFunctions((byte) 1);
        FILTER_NONE_C = new FilterFunctions((byte) 2);
        FILTER_NONE_D = new FilterFunctions((byte) 3);
        FILTER_NONE_E = new FilterFunctions((byte) 4);
        FILTER_NONE_F = new FilterFunctions((byte) 5);
        FILTER_NONE_G = new FilterFunctions((byte) 6);
        FILTER_NONE_H = new FilterFunctions((byte) 7);
        FILTER_NONE_I = new FilterFunctions((byte) 8);
        FILTER_NONE_J = new FilterFunctions((byte) 9);
        FILTER_NONE_K = new FilterFunctions((byte) 10);
        FILTER_NONE_L = new FilterFunctions((byte) 11);
        FILTER_NONE_M = new FilterFunctions((byte) 12);
        FILTER_NONE_N = new FilterFunctions((byte) 13);
        FILTER_NONE_O = new FilterFunctions((byte) 14);
        FILTER_NONE_P = new FilterFunctions((byte) 15);
        FILTER_NONE_Q = new FilterFunctions((byte) 16);
        FILTER_NONE_R = new FilterFunctions((byte) 17);
        FILTER_NONE_S = new FilterFunctions((byte) 18);
        FILTER_NONE_T = new FilterFunctions((byte) 19);
        FILTER_NONE_U = new FilterFunctions((byte) 20);
        FILTER_NONE_V = new FilterFunctions((byte) 21);
        FILTER_NONE_W = new FilterFunctions((byte) 22);
        FILTER_NONE_X = new FilterFunctions((byte) 23);
        FILTER_NONE_Y = new FilterFunctions((byte) 24);
        FILTER_NONE_Z = new FilterFunctions((byte) 25);
        FILTER_NONE_AA = new FilterFunctions((byte) 26);
        FILTER_NONE_AB = new FilterFunctions((byte) 27);
        FILTER_NONE_AC = new FilterFunctions((byte) 28);
        FILTER_NONE_AD = new FilterFunctions((byte) 29);
    }

    /**
     * The constructor is public, so callers may create further instances; any byte other than 0 to
     * 28, negative values included, selects the default branch.
     */
    public FilterFunctions(byte b) {
        this.kind = b;
    }

    /**
     * Argument types depend on kind and are cast without checks, so passing the wrong types throws
     * ClassCastException. The return type also varies by kind: Unit, an ItemRef or the untouched
     * accumulator, a Pair, insets, a Boolean or an Integer.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Pair pair;
        Pair pair2;
        Pair pair3;
        switch (this.kind) {
            // Kinds 0 to 5 run the same body. From the int they pass R its low bit and whether its
            // low two bits differ from 2, and they call U only when R returns false; for 2 the
            // arguments are 0 and false, and for 3 they are 1 and true.
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.R(intValue & 1, (intValue & 3) != 2)) {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (!composerImpl2.R(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composerImpl2.U();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (!composerImpl3.R(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composerImpl3.U();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (!composerImpl4.R(intValue4 & 1, (intValue4 & 3) != 2)) {
                    composerImpl4.U();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                if (!composerImpl5.R(intValue5 & 1, (intValue5 & 3) != 2)) {
                    composerImpl5.U();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                if (!composerImpl6.R(intValue6 & 1, (intValue6 & 3) != 2)) {
                    composerImpl6.U();
                }
                return Unit.INSTANCE;
            case 6:
                // Kinds 6 to 17, 20 to 23, 28 and the default return the second argument only if
                // it is of one ItemRef subtype, and otherwise return the first unchanged. Folded
                // over a list from an initial value, this yields the last matching item, or the
                // initial value if none match; for example, folding [Key k1, Value v, Key k2] with
                // kind 7 gives k2. The first argument is never cast, so the accumulator may be of
                // any type.
                ItemRef itemRef = (ItemRef) obj2;
                return itemRef instanceof MarkerItemRef ? itemRef : obj;
            case 7:
                ItemRef itemRef2 = (ItemRef) obj2;
                return itemRef2 instanceof KeyItemRef ? itemRef2 : obj;
            case 8:
                ItemRef itemRef3 = (ItemRef) obj2;
                return itemRef3 instanceof ValueItemRef ? itemRef3 : obj;
            case 9:
                ItemRef itemRef4 = (ItemRef) obj2;
                return itemRef4 instanceof KeyItemRef ? itemRef4 : obj;
            case 10:
                ItemRef itemRef5 = (ItemRef) obj2;
                return itemRef5 instanceof ValueItemRef ? itemRef5 : obj;
            case 11:
                ItemRef itemRef6 = (ItemRef) obj2;
                return itemRef6 instanceof KeyItemRef ? itemRef6 : obj;
            case 12:
                ItemRef itemRef7 = (ItemRef) obj2;
                return itemRef7 instanceof ValueItemRef ? itemRef7 : obj;
            case 13:
                ItemRef itemRef8 = (ItemRef) obj2;
                return itemRef8 instanceof KeyItemRef ? itemRef8 : obj;
            case 14:
                ItemRef itemRef9 = (ItemRef) obj2;
                return itemRef9 instanceof ValueItemRef ? itemRef9 : obj;
            case 15:
                ItemRef itemRef10 = (ItemRef) obj2;
                return itemRef10 instanceof StyleItemRef ? itemRef10 : obj;
            case 16:
                ItemRef itemRef11 = (ItemRef) obj2;
                return itemRef11 instanceof KeyItemRef ? itemRef11 : obj;
            case 17:
                ItemRef itemRef12 = (ItemRef) obj2;
                return itemRef12 instanceof ValueItemRef ? itemRef12 : obj;
            case 18:
                // The int argument is unboxed but its value is not used. The insets are built
                // after b0 is called with a fixed int and before p(false) is called.
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposerImpl composerImpl7 = (ComposerImpl) composer7;
                composerImpl7.b0(-511854661);
                float spacing = LayoutDefaults.spacing;
                WeakHashMap views = InsetsViewCache.views;
                // A new SidedWindowInsets is built on every call, from the insets of the view
                // wrapper remembered for this composer together with the constant 48.
                SidedWindowInsets sidedWindowInsets = new SidedWindowInsets(AwaitUtils.rememberViewWrapper(composerImpl7).insets, 48);
                composerImpl7.p(false);
                return sidedWindowInsets;
            case 19:
                // Kinds 19, 24 and 25 fold ItemRefs into a Pair of a chosen item and an
                // ItemMapper. A HeadItemRef (a LeadItemRef for kind 24) replaces the first element
                // and keeps the mapper; any other item is appended to the mapper and the first
                // element is kept. For example, starting from (null, m), a head h gives (h, m),
                // then a key k gives (h, m.append(k)); a fresh Pair is returned each time.
                Pair pair4 = (Pair) obj;
                ItemRef itemRef13 = (ItemRef) obj2;
                if (itemRef13 instanceof HeadItemRef) {
                    pair2 = new Pair(itemRef13, pair4.second);
                } else {
                    Object obj3 = pair4.first;
                    ItemMapper itemMapper = ((ItemMapper) pair4.second).append(itemRef13);
                    pair2 = new Pair(obj3, itemMapper);
                }
                return pair2;
            case 20:
                ItemRef itemRef14 = (ItemRef) obj2;
                return itemRef14 instanceof ValueItemRef ? itemRef14 : obj;
            case 21:
                ItemRef itemRef15 = (ItemRef) obj2;
                return itemRef15 instanceof KeyItemRef ? itemRef15 : obj;
            case 22:
                ItemRef itemRef16 = (ItemRef) obj2;
                return itemRef16 instanceof ValueItemRef ? itemRef16 : obj;
            case 23:
                ItemRef itemRef17 = (ItemRef) obj2;
                return itemRef17 instanceof KeyItemRef ? itemRef17 : obj;
            case 24:
                Pair pair5 = (Pair) obj;
                ItemRef itemRef18 = (ItemRef) obj2;
                if (itemRef18 instanceof LeadItemRef) {
                    pair3 = new Pair(itemRef18, pair5.second);
                } else {
                    Object obj4 = pair5.first;
                    ItemMapper itemMapper2 = ((ItemMapper) pair5.second).append(itemRef18);
                    pair3 = new Pair(obj4, itemMapper2);
                }
                return pair3;
            case 25:
                Pair pair6 = (Pair) obj;
                ItemRef itemRef19 = (ItemRef) obj2;
                if (itemRef19 instanceof HeadItemRef) {
                    pair = new Pair(itemRef19, pair6.second);
                } else {
                    Object obj5 = pair6.first;
                    ItemMapper itemMapper3 = ((ItemMapper) pair6.second).append(itemRef19);
                    pair = new Pair(obj5, itemMapper3);
                }
                return pair;
            case 26:
                // The scope argument is ignored. A color whose raw value is exactly 16 yields
                // Boolean.FALSE, and any other color is converted to an ARGB Integer, so callers
                // must handle both result types.
                SizeScope sizeScope = (SizeScope) obj;
                long colorValue = ((Color3) obj2).value;
                return colorValue == 16L ? (Object) Boolean.FALSE : Integer.valueOf(ColorUtils.toArgb(colorValue));
            case 27:
                // Merges two actions field by field. The label and the action are each taken from
                // the first argument when that argument and the field are non-null, and from the
                // second otherwise; for example, a first of ("Open", null) and a second of ("Go",
                // g) give ("Open", g). The second argument must be non-null whenever that fallback
                // is taken, or a NullPointerException follows.
                AccessibilityAction accessibilityAction = (AccessibilityAction) obj;
                AccessibilityAction accessibilityAction2 = (AccessibilityAction) obj2;
                String str;
                if (accessibilityAction == null || (str = accessibilityAction.label) == null) {
                    str = accessibilityAction2.label;
                }
                ActionGroup actionGroup;
                if (accessibilityAction == null || (actionGroup = accessibilityAction.action) == null) {
                    actionGroup = accessibilityAction2.action;
                }
                return new AccessibilityAction(str, actionGroup);
            case 28:
                ItemRef itemRef20 = (ItemRef) obj2;
                return itemRef20 instanceof HeadItemRef ? itemRef20 : obj;
            default:
                ItemRef itemRef21 = (ItemRef) obj2;
                return itemRef21 instanceof GroupItemRef ? itemRef21 : obj;
        }
    }
}
