/*
 * Draws one of two icon buttons, chosen by variant: 0 gives the edit icon and any other value
 * gives the date-range icon. Each branch builds its vector image only once and keeps it in a
 * static field of l67 for later calls. It then reads a string resource for the button label. It
 * also keeps a VariantClickAction for onClick in the composer's slot, making a new one only when
 * onClick changes or the slot is empty. When R returns false, the body is skipped through U.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DateEditIconContent implements Function2 {
    public final int variant;
    public final Function1 onClick;
    public final jt6 modifier;

    public DateEditIconContent(int variant, Function1 onClick, jt6 modifier) {
        this.variant = variant;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        wg1 composer = (wg1) obj;
        int changedInt = ((Number) obj2).intValue();
        fx3 composerImpl = (fx3) composer;
        // R receives bit 0 of the changed value and whether its low two bits differ from 2. For
        // example, 2 gives false and 3 gives true. Content is emitted only if R returns true.
        if (composerImpl.R(changedInt & 1, (changedInt & 3) != 2)) {
            int tag = this.variant;
            f5h empty = vg1.a;
            Function1 onClick = this.onClick;
            nu4 msgVariable;
            // Only 0 selects the edit icon. Any other value, negative ones included, selects the
            // date range icon.
            if (tag == 0) {
                // Each branch opens with b0 using its own key and ends with the matching p(false),
                // so the two branches never share a group.
                composerImpl.b0(-101264927);
                msgVariable = l67.k;
                // The image is built only while l67.k is null; later calls reuse the cached
                // instance. A change to the path below has no effect once a cached value exists in
                // the process.
                if (msgVariable == null) {
                    mu4 signHtmlRequestBuilder = new mu4("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    ew2 companion = i1b.a;
                    nk9 color2 = new nk9(r71.b);
                    sf4 spreadBuilder = new sf4((byte) 2);
                    // Coordinates below are in the 24 by 24 viewport given to mu4, and c() is
                    // called at the end of each subpath.
                    spreadBuilder.j(3.0f, 17.25f);
                    ym7 floatArrayList = new ym7(21.0f);
                    ArrayList arrayList = spreadBuilder.a;
                    // The ym7 is appended straight to the builder's own list a, which is the same
                    // list later handed to mu4.a.
                    arrayList.add(floatArrayList);
                    spreadBuilder.g(3.75f);
                    spreadBuilder.h(17.81f, 9.94f);
                    spreadBuilder.i(-3.75f, -3.75f);
                    spreadBuilder.h(3.0f, 17.25f);
                    spreadBuilder.c();
                    spreadBuilder.j(20.71f, 7.04f);
                    spreadBuilder.d(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                    spreadBuilder.i(-2.34f, -2.34f);
                    spreadBuilder.d(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                    spreadBuilder.i(-1.83f, 1.83f);
                    spreadBuilder.i(3.75f, 3.75f);
                    spreadBuilder.i(1.83f, -1.83f);
                    spreadBuilder.c();
                    // The builder's path list and the r71.b color are added to the image builder,
                    // and then b() produces the finished image.
                    mu4.a(signHtmlRequestBuilder, arrayList, color2);
                    msgVariable = signHtmlRequestBuilder.b();
                    l67.k = msgVariable;
                }
                // The label is read on every call, not cached like the image.
                String stringResource = gr8.f(2131886667, composerImpl);
                boolean onClickChanged = composerImpl.f(onClick);
                Object nextProducedValue = composerImpl.O();
                // A new action tagged 0 is created and stored with l0 only when f reports a
                // changed onClick or the slot still holds the vg1.a sentinel. Otherwise the
                // remembered instance is reused.
                if (onClickChanged || nextProducedValue == empty) {
                    nextProducedValue = new VariantClickAction(onClick, (byte) 0);
                    composerImpl.l0(nextProducedValue);
                }
                // The remembered slot value must be a Function0, or this cast fails.
                IconButtons.iconButton((Function0) nextProducedValue, msgVariable, stringResource, this.modifier, false, composerImpl, 0, 16);
                composerImpl.p(false);
            } else {
                composerImpl.b0(-100967048);
                // Same caching scheme as the edit branch, but held in l67.l.
                msgVariable = l67.l;
                if (msgVariable == null) {
                    mu4 signHtmlRequestBuilder = new mu4("Filled.DateRange", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    ew2 companion = i1b.a;
                    nk9 color2 = new nk9(r71.b);
                    sf4 spreadBuilder = new sf4((byte) 2);
                    spreadBuilder.j(9.0f, 11.0f);
                    spreadBuilder.h(7.0f, 11.0f);
                    spreadBuilder.m(2.0f);
                    spreadBuilder.g(2.0f);
                    spreadBuilder.m(-2.0f);
                    spreadBuilder.c();
                    spreadBuilder.j(13.0f, 11.0f);
                    spreadBuilder.g(-2.0f);
                    spreadBuilder.m(2.0f);
                    spreadBuilder.g(2.0f);
                    spreadBuilder.m(-2.0f);
                    spreadBuilder.c();
                    spreadBuilder.j(17.0f, 11.0f);
                    spreadBuilder.g(-2.0f);
                    spreadBuilder.m(2.0f);
                    spreadBuilder.g(2.0f);
                    spreadBuilder.m(-2.0f);
                    spreadBuilder.c();
                    spreadBuilder.j(19.0f, 4.0f);
                    spreadBuilder.g(-1.0f);
                    spreadBuilder.h(18.0f, 2.0f);
                    spreadBuilder.g(-2.0f);
                    spreadBuilder.m(2.0f);
                    spreadBuilder.h(8.0f, 4.0f);
                    spreadBuilder.h(8.0f, 2.0f);
                    spreadBuilder.h(6.0f, 2.0f);
                    spreadBuilder.m(2.0f);
                    spreadBuilder.h(5.0f, 4.0f);
                    spreadBuilder.d(-1.11f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                    spreadBuilder.h(3.0f, 20.0f);
                    spreadBuilder.d(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                    spreadBuilder.g(14.0f);
                    spreadBuilder.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    spreadBuilder.h(21.0f, 6.0f);
                    spreadBuilder.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    spreadBuilder.c();
                    spreadBuilder.j(19.0f, 20.0f);
                    spreadBuilder.h(5.0f, 20.0f);
                    spreadBuilder.h(5.0f, 9.0f);
                    spreadBuilder.g(14.0f);
                    spreadBuilder.m(11.0f);
                    spreadBuilder.c();
                    // Here the builder's list is read as spreadBuilder.a directly instead of
                    // through a local alias.
                    mu4.a(signHtmlRequestBuilder, spreadBuilder.a, color2);
                    msgVariable = signHtmlRequestBuilder.b();
                    l67.l = msgVariable;
                }
                String stringResource = gr8.f(2131886665, composerImpl);
                boolean onClickChanged = composerImpl.f(onClick);
                Object nextProducedValue = composerImpl.O();
                if (onClickChanged || nextProducedValue == empty) {
                    // Tag 1 separates this action from the edit branch's tag 0.
                    nextProducedValue = new VariantClickAction(onClick, (byte) 1);
                    composerImpl.l0(nextProducedValue);
                }
                IconButtons.iconButton((Function0) nextProducedValue, msgVariable, stringResource, this.modifier, false, composerImpl, 0, 16);
                composerImpl.p(false);
            }
        } else {
            // When R returns false, U is called and nothing is emitted.
            composerImpl.U();
        }
        return Unit.a;
    }
}
