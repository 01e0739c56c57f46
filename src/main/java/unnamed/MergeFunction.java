/*
 * Function2 whose kind, fixed at construction, picks one of many unrelated two-argument operations
 * in a switch. Some are merge policies: keep the first value, concatenate lists, prefer the
 * non-null value, or reject merging. Others render a pane, copy the second argument onto a holder,
 * compare nodes, or save and restore state. Each case casts its arguments to the types it expects,
 * so a kind paired with the wrong argument types throws ClassCastException. Kinds outside 0 to 28
 * fall to the default case, which sets a TextHolder's text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MergeFunction implements Function2 {
    public final byte kind;

    public MergeFunction(byte b2) {
        this.kind = b2;
    }

    public MergeFunction(int i, byte b2) {
        // The int argument is ignored; only kind is stored.
        this.kind = b2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                String str = (String) obj;
                String str2 = (String) obj2;
                // The second value is discarded and the first one wins.
                return str;
            }
            case 1: {
                Unit unit = (Unit) obj;
                Unit unit2 = (Unit) obj2;
                return unit;
            }
            case 2: {
                List list = (List) obj;
                List list2 = (List) obj2;
                // When the first list is null, the second is returned as is. Otherwise a new
                // ArrayList holds the first list's elements followed by the second's, so [a] and
                // [b, c] give [a, b, c] and neither input changes. A null second list throws in
                // addAll.
                if (list == null) {
                    return list2;
                }
                ArrayList arrayList = new ArrayList(list);
                arrayList.addAll(list2);
                return arrayList;
            }
            case 3: {
                pb9 first = (pb9) obj;
                pb9 second = (pb9) obj2;
                return first;
            }
            case 4: {
                String str = (String) obj;
                String str2 = (String) obj2;
                // Merging this property is rejected: this kind always throws.
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            }
            case 5: {
                fq1 first = (fq1) obj;
                fq1 second = (fq1) obj2;
                return first;
            }
            case 6: {
                ci first = (ci) obj;
                ci second = (ci) obj2;
                return first;
            }
            case 7: {
                ae3 first = (ae3) obj;
                ae3 second = (ae3) obj2;
                return first;
            }
            case 8: {
                // The second Boolean is only null-checked; the first is returned.
                Boolean bool = (Boolean) obj;
                ((Boolean) obj2).getClass();
                return bool;
            }
            case 9:
                // Always returns null. MergeChecks.onConflict is called first when either side is
                // non-null.
                if (obj != null || obj2 != null) {
                    MergeChecks.onConflict();
                }
                return null;
            case 10:
                // The first non-null value wins; two nulls give null.
                return obj == null ? obj2 : obj;
            case 11: {
                k69 node = (k69) obj;
                k69 node2 = (k69) obj2;
                // Compares two nodes by the float stored under q69.u in node.d.d, counting a
                // missing value as 0. For example, 1.5 against a missing value gives
                // Float.compare(1.5, 0) = 1.
                Object zero = Float.valueOf(0.0f);
                Object g = node.d.d.g(q69.u);
                float floatValue = ((Number) (g == null ? zero : g)).floatValue();
                Object g2 = node2.d.d.g(q69.u);
                return Integer.valueOf(Float.compare(floatValue, ((Number) (g2 != null ? g2 : zero)).floatValue()));
            }
            case 12: {
                // The request context is only null-checked. The result is whatever l31 builds from
                // the single pair "KEY" to keyedValue.value.
                RequestContext requestContext = (RequestContext) obj;
                Pair[] pairs = new Pair[1];
                KeyedValue keyedValue = (KeyedValue) obj2;
                requestContext.getClass();
                pairs[0] = new Pair("KEY", keyedValue.value);
                l31 l31Var = new l31((byte) 1);
                Pair pair = pairs[0];
                // The pair's first component, cast to String, is the key passed to l31.d with the
                // pair's second component.
                String first = (String) pair.d;
                l31Var.d(pair.e, first);
                return l31Var.b();
            }
            case 13: {
                py8 scope = (py8) obj;
                // Kinds 13 and 21 ignore the scope and return the current value of c held by the
                // second argument.
                return (xd9) ((wd9) obj2).d.c.getValue();
            }
            case 14: {
                wg1 composer = (wg1) obj;
                ((Integer) obj2).getClass();
                // Kinds 14, 18 and 20 render a pane with fe8.n(1) and the composer. Their Integer
                // argument is only null-checked.
                PrimaryPane.Render(fe8.n(1), composer);
                return Unit.INSTANCE;
            }
            // Kinds 15 to 17 copy the second argument, or its value, into a field of the holder
            // and return Unit.
            case 15:
                ((PropertyHolder) obj).value = ((ValueBox) obj2).value;
                return Unit.INSTANCE;
            case 16:
                ((PropertyHolder) obj).extra = (ExtraValue) obj2;
                return Unit.INSTANCE;
            case 17:
                ((HandlerHolder) obj).handler = (EventHandler) obj2;
                return Unit.INSTANCE;
            case 18: {
                wg1 composer = (wg1) obj;
                ((Integer) obj2).getClass();
                SecondaryPane.Render(fe8.n(1), composer);
                return Unit.INSTANCE;
            }
            case 19: {
                String str = (String) obj;
                ((Integer) obj2).intValue();
                // Kind 19 only null-checks the string and reads the Integer; it has no other
                // effect.
                str.getClass();
                return Unit.INSTANCE;
            }
            case 20: {
                wg1 composer = (wg1) obj;
                ((Integer) obj2).getClass();
                TertiaryPane.Render(fe8.n(1), composer);
                return Unit.INSTANCE;
            }
            case 21: {
                py8 scope = (py8) obj;
                return (jy9) ((iy9) obj2).a.c.getValue();
            }
            case 22: {
                ((Integer) obj).intValue();
                ListEntry entry = (ListEntry) obj2;
                entry.getClass();
                // The int index is ignored; the entry's own hashCode becomes the result.
                return Integer.valueOf(entry.hashCode());
            }
            case 23:
                // Kinds 23 to 26 each forward the Integer to one method of the ub6 and return its
                // result.
                return ((ub6) obj).D((Integer) obj2);
            case 24:
                return ((ub6) obj).J((Integer) obj2);
            case 25:
                return ((ub6) obj).v((Integer) obj2);
            case 26:
                return ((ub6) obj).c((Integer) obj2);
            case 27: {
                py8 scope = (py8) obj;
                w8a state = (w8a) obj2;
                // Passes state.a.h() to i71.j, together with whether the yf7 held in state.f is
                // Vertical.
                return i71.j(state.a.h(), (yf7) state.f.getValue() == yf7.Vertical);
            }
            case 28: {
                Object[] saved = new Object[2];
                py8 scope = (py8) obj;
                n9a value = (n9a) obj2;
                // Saves the n9a as a two-element array: a through the saver tz8.a, and b wrapped
                // in an saa through tz8.p, both in the given scope, then hands the array to i71.e.
                saved[0] = tz8.a(value.a, tz8.a, scope);
                long selection = value.b;
                saved[1] = tz8.a(new saa(selection), tz8.p, scope);
                return i71.e(saved);
            }
            // Reached for every kind above 28.
            default:
                ((TextHolder) obj).text = (String) obj2;
                return Unit.INSTANCE;
        }
    }
}
