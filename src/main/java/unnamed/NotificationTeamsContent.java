/*
 * Builds a settings block for one team's notifications. An outer column contains a header box.
 * Inside the header box are an icon, then a row with the team image loaded from imageUrl and two
 * uppercased texts. A switch row follows the header box. Every layout node follows one order: f0,
 * then k to create or o0 to reuse depending on S, then setters for measure policy, local map,
 * composite key and modifier, and finally a p(true) that closes the node. Callbacks are remembered
 * in composer slots and rebuilt only when onToggle or onDismiss changes.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NotificationTeamsContent implements Function2 {
    public final String imageUrl;
    public final String teamName;
    public final Function1 onToggle;
    public final Function1 onDismiss;
    public final int iconResId;
    public final long accentColor;
    public final long durationMs;
    public final boolean highlighted;

    public NotificationTeamsContent(long durationMs, ContentOptions options, boolean highlighted, Function1 onToggle, Function1 onDismiss, int iconResId, String imageUrl, String teamName, long accentColor) {
        this.durationMs = durationMs;
        this.highlighted = highlighted;
        this.onToggle = onToggle;
        this.onDismiss = onDismiss;
        this.iconResId = iconResId;
        this.imageUrl = imageUrl;
        this.teamName = teamName;
        this.accentColor = accentColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        wg1 composer = (wg1) obj;
        int changed = (Integer) obj2;
        // For example, a changed value of 2 makes shouldRun false, and 3 makes it true. R decides
        // whether the body runs.
        boolean shouldRun = (changed & 3) != 2;
        int skipBit = changed & 1;
        fx3 composerImpl = (fx3) composer;
        if (composerImpl.R(skipBit, shouldRun)) {
            of0 startAlignment = zb8.T;
            t81 columnPolicy = s81.a(xw.c, startAlignment, composerImpl, 0);
            // The key is taken from T before the node is opened, and each later node takes its own
            // key the same way.
            int columnHash = Long.hashCode(composerImpl.T);
            bo7 columnLocalMap = composerImpl.l();
            gt6 modifierCompanion = gt6.b;
            jt6 columnModifier = z91.I(composerImpl, modifierCompanion);
            og1.g.getClass();
            composerImpl.f0();
            boolean inserting = composerImpl.S;
            eq4 nodeFactory = il5.y0;
            // While S is set, a new node is created from nodeFactory; otherwise o0 moves on to the
            // existing one. The setters must come after this choice.
            if (inserting) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            uf1 setMeasurePolicy = ybg.M;
            iu8.l(composerImpl, columnPolicy, setMeasurePolicy);
            uf1 setLocalMap = ybg.w;
            iu8.l(composerImpl, columnLocalMap, setLocalMap);
            Integer compositeKey = columnHash;
            uf1 setCompositeKey = ybg.N;
            iu8.l(composerImpl, compositeKey, setCompositeKey);
            // Only the outer column calls iu8.j before setting its modifier. Nested nodes set
            // their key through rf1.q instead.
            iu8.j(composerImpl);
            uf1 setModifier = ybg.v;
            iu8.l(composerImpl, columnModifier, setModifier);

            // Header box with background and icon
            jt6 fullWidth = og9.e(modifierCompanion, 1.0F);
            s31 backgroundShape = mfg.h;
            // The header modifier gets full width and is passed durationMs and the mfg.h shape.
            jt6 headerModifier = ok7.h(fullWidth, durationMs, backgroundShape);
            yb6 boxPolicy = jl0.c(zb8.e, false);
            int boxHash = Long.hashCode(composerImpl.T);
            bo7 boxLocalMap = composerImpl.l();
            jt6 boxModifier = z91.I(composerImpl, headerModifier);
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            iu8.l(composerImpl, boxPolicy, setMeasurePolicy);
            iu8.l(composerImpl, boxLocalMap, setLocalMap);
            rf1.q(boxHash, composerImpl, setCompositeKey, composerImpl);
            iu8.l(composerImpl, boxModifier, setModifier);
            // The icon painter comes from iconResId and is aligned with zb8.s inside ul0.
            jib.h(isa.F(this.iconResId, 0, composerImpl), null, ul0.a(ul0.b(), zb8.s), null, zp1.a, 0.0F, null, composerImpl, 24632, 104);

            // Row with team image and texts
            jt6 rowModifier = r35.I(modifierCompanion, 16.0F);
            pf0 verticalAlignment = zb8.R;
            bu8 rowPolicy = au8.a(new uw(12.0F, true, new qw((byte) 0)), verticalAlignment, composerImpl, 48);
            int rowHash = Long.hashCode(composerImpl.T);
            bo7 rowLocalMap = composerImpl.l();
            jt6 rowMaterialized = z91.I(composerImpl, rowModifier);
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            iu8.l(composerImpl, rowPolicy, setMeasurePolicy);
            iu8.l(composerImpl, rowLocalMap, setLocalMap);
            rf1.q(rowHash, composerImpl, setCompositeKey, composerImpl);
            iu8.l(composerImpl, rowMaterialized, setModifier);
            // The image request uses a max-age of 604800 seconds, which is 7 days of 86400 seconds
            // each.
            vt4 imageRequest = ComponentHelper.buildCachedClient((Context) composerImpl.j(wh.b), this.imageUrl, "max-age=604800");
            // The same drawable serves as placeholder, error and fallback painter.
            int placeholderRes = DrawableIds.teamPlaceholder;
            kj7 placeholderPainter = isa.F(placeholderRes, 0, composerImpl);
            kj7 errorPainter = isa.F(placeholderRes, 0, composerImpl);
            kj7 fallbackPainter = isa.F(placeholderRes, 0, composerImpl);
            // The image is sized 64 and tagged so tests can find it.
            jt6 imageModifier = z2d.J(og9.o(modifierCompanion, 64.0F), "notifications_teams_image");
            String name = teamName;
            ai8.b(imageRequest, name, imageModifier, placeholderPainter, errorPainter, fallbackPainter, null, zp1.b, null, composerImpl, 299392, 31680);
            t81 textColumnPolicy = s81.a(new uw(4.0F, true, new qw((byte) 0)), startAlignment, composerImpl, 0);
            int textColumnHash = Long.hashCode(composerImpl.T);
            bo7 textColumnLocalMap = composerImpl.l();
            jt6 textColumnModifier = z91.I(composerImpl, modifierCompanion);
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            iu8.l(composerImpl, textColumnPolicy, setMeasurePolicy);
            iu8.l(composerImpl, textColumnLocalMap, setLocalMap);
            rf1.q(textColumnHash, composerImpl, setCompositeKey, composerImpl);
            iu8.l(composerImpl, textColumnModifier, setModifier);
            String subtitle = CompositeHelper.resourceString(2131887005, composerImpl);
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps the uppercasing independent of the device language. Without it, a
            // locale such as Turkish would map i to a dotted capital.
            String upperCase = subtitle.toUpperCase(locale);
            upperCase.getClass();
            js2 typographyLocal = lsa.a;
            cba subtitleStyle = ((jsa) composerImpl.j(typographyLocal)).l;
            long toneButtonGlyphColor = accentColor;
            // The caption uses accentColor with alpha 0.7, while the team name below uses it at
            // full strength.
            daa.c(upperCase, null, r71.c(0.7F, toneButtonGlyphColor), 0L, null, 0L, null, 0L, 0, false, 1, 0, null, subtitleStyle, composerImpl, 0, 24576, 114682);
            jt6 testTag = z2d.J(modifierCompanion, "notifications_teams_name");
            String uppercase = name.toUpperCase(locale);
            uppercase.getClass();
            // The team name is uppercased with the same root locale and drawn with the g style
            // adjusted by dn3.N.
            daa.c(uppercase, testTag, toneButtonGlyphColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                    cba.a(((jsa) composerImpl.j(typographyLocal)).g, 0L, 0L, dn3.N, null, 0L, 0L, null, 16777211), composerImpl, 48, 24960, 110584);
            // These three calls close the text column, the row and the header box, in that order,
            // so the row sits inside the header box.
            composerImpl.p(true);
            composerImpl.p(true);
            composerImpl.p(true);

            // "Allow all" switch row
            TextWithSwitchTestTag switchTestTag = new TextWithSwitchTestTag("notifications_teams_allow_all_label", "notifications_teams_allow_all_notifications");
            // The switch row spans the full width, and r35.I is applied to it with 16.
            jt6 fillWithAllowAll = r35.I(og9.e(modifierCompanion, 1.0F), 16.0F);
            String allowAllNotifications = HashCombiner.localizedString(2131887003, composerImpl, locale);
            cba textForeground = cba.a(((jsa) composerImpl.j(typographyLocal)).l, 0L, 0L, dn3.O, null, 0L, 0L, null, 16777211);
            Function1 function1 = onToggle;
            boolean toggleChanged = composerImpl.f(function1);
            Function1 function12 = onDismiss;
            boolean callbacksChanged = toggleChanged | composerImpl.f(function12);
            Object obj3 = composerImpl.O();
            // A new DispatchFunction tagged 3 is made when either callback changes or the slot
            // holds the vg1.a sentinel. Checking both callbacks keeps a stale one from being kept.
            if (callbacksChanged || obj3 == vg1.a) {
                obj3 = new DispatchFunction(function1, function12, (byte) 3);
                composerImpl.l0(obj3);
            }
            Function1 function2 = (Function1) obj3;
            // highlighted is handed to switchRow as its second argument; the row's callback is the
            // remembered dispatch function.
            StateFactory.switchRow(allowAllNotifications, highlighted, fillWithAllowAll, textForeground, function2, switchTestTag, composerImpl, 0, 0);
            // This call closes the outer column opened at the start of the body.
            composerImpl.p(true);
        } else {
            composerImpl.U();
        }
        return Unit.a;
    }
}
