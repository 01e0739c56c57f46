/*
 * Collects static helpers with unrelated jobs alongside abstract sizing, margin and gesture hooks
 * that subclasses must supply. lenientFormat fills %s slots and hands each argument to
 * lenientToString, so building a message never fails because one argument's toString throws. The
 * check methods validate key, hash, modulus and exponent parameters; the ones with a try block
 * rethrow failures through sneakyThrow, so checked exceptions leave methods that declare none.
 * Each render method follows one composer protocol: build a dirty bitmask from the changed flags,
 * let composer.R choose between emitting the body and skipping it through U(), then store a
 * restart object holding the same arguments. The SQLite helpers prepare a statement, step it, and
 * pass it to v6d.o on both success and failure.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.ui.PlayerView;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.ixsafen.blazesdk.data_source.BlazeOrderType;
import com.ixsafen.blazesdk.widgets.models.OrderTypeRemoteDto;

import es.zenvivex.domain.model.common.LaLigaImage;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Abstract type whose subclasses supply the size, offset, margin and gesture decisions declared at
 * the end; the static members need no instance and can be called on the class directly.
 */
public abstract class CardGroup {
    /**
     * Public and non-final, so any caller can change this shared value at runtime; it starts at 2.
     */
    public static byte defaultFlag = 2;

    /**
     * Replaces each %s in template with the next argument, left to right. For template "a %s b %s"
     * with the single argument "x", the result is "a x b %s", because a placeholder without an
     * argument is copied as text. With arguments "x", "y" and "z" it is "a x b y [z]". The builder
     * is sized at template length plus 16 per argument so that short arguments fit without
     * regrowth. A null template throws NullPointerException from length().
     */
    public static String lenientFormat(String template, Object... args) {
        StringBuilder builder = new StringBuilder(template.length() + args.length * 16);
        int argIndex = 0;
        int templateStart = 0;
        while (argIndex < args.length) {
            // The search starts at templateStart, so a %s inside an argument's own text is never
            // treated as a placeholder.
            int placeholder = template.indexOf("%s", templateStart);
            if (placeholder == -1) {
                break;
            }
            builder.append(template, templateStart, placeholder);
            builder.append(lenientToString(args[argIndex]));
            // Skips the two characters of %s so the next search begins just after the placeholder
            // that was consumed.
            templateStart = placeholder + 2;
            argIndex++;
        }
        // Copies everything after the last consumed placeholder, including any %s left without an
        // argument.
        builder.append(template, templateStart, template.length());
        // Arguments without a placeholder are appended in square brackets.
        if (argIndex < args.length) {
            // The first extra argument is prefixed with " [" and later ones with ", ", so one
            // extra argument gives " [z]" and two give " [y, z]".
            String separator = " [";
            while (argIndex < args.length) {
                builder.append(separator);
                builder.append(lenientToString(args[argIndex]));
                argIndex++;
                separator = ", ";
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Drains the iterator into a new list in iteration order, leaving the iterator exhausted. hva
     * is used here only through hasNext and next.
     */
    public static ArrayList iteratorToList(hva iterator) {
        ArrayList list = new ArrayList<>();
        // getClass() is called only for its side effect: a null iterator throws
        // NullPointerException here, before the loop starts.
        iterator.getClass();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }

    /**
     * Accepts a key size given in bytes, and only 16 or 32. The message reports bits, so a 24-byte
     * key produces "invalid key size 192". Any other value, including 0 or a negative number,
     * raises InvalidAlgorithmParameterException, a checked exception that the catch rethrows
     * unchanged.
     */
    public static void checkAesKeySize(int keySize) {
        try {
            if (keySize != 16 && keySize != 32) {
                String message = String.format("invalid key size %d; only 128-bit and 256-bit AES keys are supported",
                        Integer.valueOf(keySize * 8));
                throw new InvalidAlgorithmParameterException(message);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Walks the subtitle's event indices in order. For each index whose cues at that start time
     * are non-empty, it sends output.b_4 a prd built from the start time, the gap to the next
     * event time and the cue list. With event times 1000 and 4000 and cues at 1000, that entry
     * gets duration 3000. An index with no cues produces no output.
     */
    public static void emitRanges(zrd subtitle, mx0 output) {
        for (int i = 0; i < subtitle.zza(); i++) {
            long startTime = subtitle.u(i);
            ArrayList cues = subtitle.a(startTime);
            if (!cues.isEmpty()) {
                // Non-empty cues at the final index have no following time to measure a duration
                // against, so jq8.r() is called and the method returns without emitting that
                // entry.
                if (i == subtitle.zza() - 1) {
                    jq8.r();
                    return;
                }
                long duration = subtitle.u(i + 1) - subtitle.u(i);
                // A zero or negative gap, as with two equal event times, emits no entry.
                if (duration > 0L) {
                    output.b_4(new prd(startTime, duration, cues));
                }
            }
        }
    }

    /**
     * Returns obj.toString(), or "null" for a null argument. If toString throws an Exception, the
     * failure is logged at WARNING with the exception attached, and a replacement text built from
     * the class name, identity hash and exception class name is returned. A Throwable that is not
     * an Exception still propagates.
     */
    public static String lenientToString(Object obj) {
        if (obj == null) {
            return "null";
        }
        try {
            return obj.toString();
        } catch (Exception e) {
            String className = obj.getClass().getName();
            // System.identityHashCode does not call the object's own hashCode, which could fail
            // the same way toString did.
            String hash = Integer.toHexString(System.identityHashCode(obj));
            int classNameLength = className.length();
            int hashLength = String.valueOf(hash).length();
            // The capacity is the class name length, plus 1 for "@", plus the hash length. es1.n
            // receives the class name, "@" and the hex hash in that order.
            String objectToString = es1.n(new StringBuilder(classNameLength + 1 + hashLength), className, "@", hash);
            Logger.getLogger("com.google.common.base.Strings")
                    .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                    "Exception during lenientFormat for ".concat(objectToString), e);
            String exceptionName = e.getClass().getName();
            // The extra 8 covers "<" (1 character) plus " threw " (7 characters); the +1 below
            // leaves room for the closing ">".
            int capacity = objectToString.length() + 8;
            int exceptionNameLength = exceptionName.length();
            StringBuilder builder = new StringBuilder(capacity + exceptionNameLength + 1);
            rf1.s(builder, "<", objectToString, " threw ", exceptionName);
            return builder.append(">").toString();
        }
    }

    /**
     * Only hash types with ordinal 2, 3 or 4 pass; any other raises GeneralSecurityException
     * naming the rejected constant. The test is by position, not by name, so reordering the rog
     * constants changes which types pass. A null hashType throws NullPointerException from
     * ordinal(), which the catch rethrows as it is.
     */
    public static void checkHashAlgorithm(rog hashType) {
        try {
            int ordinal = hashType.ordinal();
            if (ordinal != 2 && ordinal != 3 && ordinal != 4) {
                throw new GeneralSecurityException("Unsupported hash: ".concat(String.valueOf(hashType.name())));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Wraps list with function, choosing dy5 for a non-null list and ey5 otherwise. This method
     * copies nothing itself; what the returned AbstractList does with the list is up to those
     * classes.
     */
    public static AbstractList transformedList(List list, r4g function) {
        if (list != null) {
            return new dy5(list, function);
        }
        return new ey5(list, function);
    }

    /**
     * Rejects any modulus size below 2048. When reg.a() returns true (the mode the second message
     * calls FIPS), only exactly 2048 or 3072 pass, so 4096 is accepted in the normal case but
     * rejected then. Both failures are GeneralSecurityException, rethrown through sneakyThrow.
     */
    public static void checkRsaModulusSize(int modulusSize) {
        try {
            if (modulusSize < 2048) {
                throw new GeneralSecurityException(String.format("Modulus size is %d; only modulus size >= 2048-bit is supported",
                        Integer.valueOf(modulusSize)));
            }
            if (reg.a() && modulusSize != 2048 && modulusSize != 3072) {
                throw new GeneralSecurityException(String.format("Modulus size is %d; only modulus size of 2048- or 3072-bit is supported in FIPS mode.",
                        Integer.valueOf(modulusSize)));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Accepts an exponent only if it is odd and strictly greater than 65536; otherwise tcf.h
     * receives the message for the first rule that failed. 65537 passes; 65536 fails the odd test;
     * 3 is odd but fails the size test. Oddness is read from bit 0, so an even value never reaches
     * the size comparison. A null exponent throws NullPointerException.
     */
    public static void checkPublicExponent(BigInteger exponent) {
        if (exponent.testBit(0)) {
            if (exponent.compareTo(BigInteger.valueOf(65536L)) > 0) {
                return;
            }
            tcf.h("Public exponent must be greater than 65536.");
            return;
        }
        tcf.h("Public exponent must be odd.");
    }

    /**
     * Emits either a loading placeholder or the caller's content. When isLoading is true, it
     * builds a column holding a full-width row with two cells, drawn by yl8.c and yl8.d. Otherwise
     * gj6.r emits content inside its own group. In both cases, a scope returned by composer.t()
     * then gets an ez0 with the same arguments, so the method can be re-run later.
     */
    public static final void renderStatusBadge(boolean isLoading, if1 content, wg1 parentComposer, int changed) {
        fx3 composer = (fx3) parentComposer;
        composer.d0(-515424225);
        // Bit 4 marks isLoading as different from the previous pass and bit 2 as the same. OR-ing
        // in changed keeps the flags the caller already set.
        int dirty = (composer.g(isLoading) ? 4 : 2) | changed;
        // R's second argument is false only when dirty & 0x13 equals exactly 18. That requires
        // isLoading reported as the same (2), bit 0x10 supplied by the caller, and bit 1 clear;
        // any other pattern makes the body run.
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            js2 spacingLocal = xj2.a;
            wj2 spacing = (wj2) composer.j(spacingLocal);
            if (isLoading) {
                composer.b0(-494801963);
                spacing.getClass();
                gt6 modifier = gt6.b;
                jt6 columnModifier = r35.K(modifier, 0.0F, 16.0F, 1);
                t81 columnPolicy = s81.a(xw.c, zb8.T, composer, 0);
                // The node setup that follows repeats for every layout node in this file: read the
                // key hash from composer.T, the locals from l() and the materialised modifier from
                // z91.I, open the node with f0(), call k(nodeFactory) when composer.S is set or
                // o0() otherwise, then apply policy, locals, key hash and modifier through iu8.l
                // using the setters ybg.M, ybg.w, ybg.N and ybg.v.
                int columnKeyHash = Long.hashCode(composer.T);
                bo7 columnLocals = composer.l();
                jt6 columnMaterialized = z91.I(composer, columnModifier);
                og1.g.getClass();
                composer.f0();
                boolean inserting = composer.S;
                eq4 nodeFactory = il5.y0;
                if (inserting) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                uf1 setMeasurePolicy = ybg.M;
                iu8.l(composer, columnPolicy, setMeasurePolicy);
                uf1 setLocals = ybg.w;
                iu8.l(composer, columnLocals, setLocals);
                Integer keyHash = columnKeyHash;
                uf1 setKeyHash = ybg.N;
                iu8.l(composer, keyHash, setKeyHash);
                iu8.j(composer);
                uf1 setModifier = ybg.v;
                iu8.l(composer, columnMaterialized, setModifier);
                isa.i(0.0F, composer, 0, 1);
                jt6 rowModifier = r35.M(og9.e(modifier, 1.0F), 16.0F, 0.0F, 16.0F, 16.0F, 2);
                pf0 verticalAlignment = zb8.R;
                bu8 rowPolicy = au8.a(xw.g, verticalAlignment, composer, 54);
                int rowKeyHash = Long.hashCode(composer.T);
                bo7 rowLocals = composer.l();
                jt6 rowMaterialized = z91.I(composer, rowModifier);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                iu8.l(composer, rowPolicy, setMeasurePolicy);
                iu8.l(composer, rowLocals, setLocals);
                // The row passes its key hash through rf1.q together with setKeyHash, where the
                // column above boxed the hash and used iu8.l followed by iu8.j.
                rf1.q(rowKeyHash, composer, setKeyHash, composer);
                iu8.l(composer, rowMaterialized, setModifier);
                du8 rowScope = du8.a;
                jt6 firstWeighted = du8.c(rowScope, modifier, 5.0F);
                ((wj2) composer.j(spacingLocal)).getClass();
                // Both cells pass 5 to du8.c and the same r35.M arguments, so they are set up
                // identically apart from the yl8.c and yl8.d calls that draw them.
                yl8.c(0, 0, composer, r35.M(firstWeighted, 0.0F, 0.0F, 4.0F, 0.0F, 11));
                jt6 secondWeighted = du8.c(rowScope, modifier, 5.0F);
                ((wj2) composer.j(spacingLocal)).getClass();
                yl8.d(0, 0, composer, r35.M(secondWeighted, 0.0F, 0.0F, 4.0F, 0.0F, 11));
                ki9.w(composer, true, true, false);
            } else {
                gj6.r(composer, -493797346, 6, content, composer);
                composer.p(false);
            }
        } else {
            // When R reports that nothing needs redrawing, U() skips the body and the output from
            // the earlier pass stays in place.
            composer.U();
        }
        // The restart object is stored only when t() returns a scope. It captures the original
        // changed value, not dirty.
        ee8 scope = composer.t();
        if (scope != null) {
            scope.d = new ez0(isLoading, content, changed, (byte) 8);
        }
    }

    /**
     * Draws one table row. It contains a zone colour bar; a clickable team cell holding the
     * movement icon, the goal difference, the crest, an optional highlight marker and the short
     * name; and four stat cells for played, won, drawn and points, each with its own test tag.
     * testTag is applied to the whole row through z2d.J.
     */
    public static final void renderLeaderboardRow(LeaderboardRow row, boolean highlighted, Function1 onClick, String testTag,
            wg1 parentComposer, int changed) {
        // These getClass() calls act as null checks on row and onClick, throwing
        // NullPointerException before the composer is used.
        row.getClass();
        onClick.getClass();
        fx3 composer = (fx3) parentComposer;
        composer.d0(1366482480);
        // Slots: row uses 4 or 2, highlighted 32 or 16 (computed only when the caller left its
        // 0x30 bits empty), and onClick 256 or 128 (always compared here).
        int dirtyRow = changed | (composer.h(row) ? 4 : 2);
        int dirty = ((changed & 0x30) == 0 ? dirtyRow | (composer.g(highlighted) ? 32 : 16) : dirtyRow)
                | (composer.h(onClick) ? 256 : 128);
        // R's second argument is false only when dirty & 0x493 equals 1170 (0x492): every computed
        // slot in its "same" state, bit 0x400 supplied by changed, and bit 0 clear.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            wj2 spacing = (wj2) composer.j(xj2.a);
            gt6 modifier = gt6.b;
            jt6 fillWidth = og9.e(modifier, 1.0F);
            long background = f16.t(composer).n;
            s31 shape = mfg.h;
            jt6 rowModifier = z2d.J(ok7.h(fillWidth, background, shape), testTag);
            pf0 verticalAlignment = zb8.R;
            rw horizontalArrangement = xw.a;
            bu8 rowPolicy = au8.a(horizontalArrangement, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            bo7 rowLocals = composer.l();
            jt6 rowMaterialized = z91.I(composer, rowModifier);
            og1.g.getClass();
            composer.f0();
            boolean inserting = composer.S;
            eq4 nodeFactory = il5.y0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            uf1 setMeasurePolicy = ybg.M;
            iu8.l(composer, rowPolicy, setMeasurePolicy);
            uf1 setLocals = ybg.w;
            iu8.l(composer, rowLocals, setLocals);
            Integer keyHash = rowKeyHash;
            uf1 setKeyHash = ybg.N;
            iu8.l(composer, keyHash, setKeyHash);
            iu8.j(composer);
            uf1 setModifier = ybg.v;
            iu8.l(composer, rowMaterialized, setModifier);
            jt6 zoneSize = og9.s(og9.j(modifier, 40.0F), 2.0F);
            spacing.getClass();
            jt6 zoneModifier = r35.K(zoneSize, 0.0F, 8.0F, 1);
            TableZone zone = row.zone;
            Team team = row.team;
            Integer positionChange = row.positionChange;
            long zoneColor;
            // The colour is read through zone twice; a null zone or a null colour string falls
            // back to r71.h. Color.parseColor accepts forms such as "#RRGGBB" and throws
            // IllegalArgumentException for text it cannot parse, and that exception propagates out
            // of this method.
            if ((zone != null ? zone.color : null) != null) {
                String color;
                if (zone != null) {
                    color = zone.color;
                } else {
                    color = null;
                }
                color.getClass();
                zoneColor = e64.F(Color.parseColor(color));
            } else {
                zoneColor = r71.h;
            }
            jl0.a(ok7.h(zoneModifier, zoneColor, shape), composer, 0);
            jt6 contentModifier = r35.K(og9.e(modifier, 1.0F), 0.0F, 8.0F, 1);
            du8 rowScope = du8.a;
            jt6 alignedContent = rowScope.a(verticalAlignment, contentModifier);
            bu8 contentPolicy = au8.a(horizontalArrangement, verticalAlignment, composer, 48);
            int contentKeyHash = Long.hashCode(composer.T);
            bo7 contentLocals = composer.l();
            jt6 contentMaterialized = z91.I(composer, alignedContent);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            iu8.l(composer, contentPolicy, setMeasurePolicy);
            iu8.l(composer, contentLocals, setLocals);
            rf1.q(contentKeyHash, composer, setKeyHash, composer);
            iu8.l(composer, contentMaterialized, setModifier);
            jt6 teamCellModifier = du8.c(rowScope, modifier, 2.8F);
            // The remembered click handler is rebuilt when composer.h reports a different row or
            // onClick's slot reads 256 (changed). On the first pass the slot holds vg1.a, the
            // value held as empty in the other methods, so a c51 is always created then.
            boolean clickInvalid = composer.h(row) | (dirty & 0x380) == 256;
            Object clickHandler = composer.O();
            if (clickInvalid || clickHandler == vg1.a) {
                clickHandler = new c51(row, onClick, (byte) 1);
                composer.l0(clickHandler);
            }
            jt6 clickableCell = q20.q(teamCellModifier, false, null, (Function0) clickHandler, 15);
            bu8 teamCellPolicy = au8.a(horizontalArrangement, verticalAlignment, composer, 48);
            int teamCellKeyHash = Long.hashCode(composer.T);
            bo7 teamCellLocals = composer.l();
            jt6 teamCellMaterialized = z91.I(composer, clickableCell);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            iu8.l(composer, teamCellPolicy, setMeasurePolicy);
            iu8.l(composer, teamCellLocals, setLocals);
            rf1.q(teamCellKeyHash, composer, setKeyHash, composer);
            iu8.l(composer, teamCellMaterialized, setModifier);
            // The icon follows the sign of positionChange: ej5.m above 0, ej5.l below 0, and
            // ej5.g0 for 0 or null. A change of -2 therefore picks ej5.l.
            jib.h(isa.F((positionChange != null ? positionChange.intValue() : 0) > 0 ? ej5.m
                    : (positionChange != null ? positionChange.intValue() : 0) < 0 ? ej5.l : ej5.g0, 0, composer),
                    "Difference Position", og9.o(r35.M(modifier, 4.0F, 0.0F, 0.0F, 0.0F, 14), 16.0F), null, zp1.e, 0.0F,
                    null, composer, 24632, 104);
            // The number beside the icon is goalDifference, not positionChange; String.valueOf
            // keeps the sign, so -3 shows as "-3".
            String positionText = String.valueOf(row.goalDifference);
            jt6 positionModifier = r35.K(modifier, 8.0F, 0.0F, 2);
            cba positionStyle = f16.v(composer).l;
            dn3 bold = dn3.O;
            daa.c(positionText, positionModifier, f16.t(composer).j, 0L, bold, 0L, new f6a(3), 0L, 0, false, 0, 0, null,
                    positionStyle, composer, 1572864, 0, 129976);
            jt6 crestModifier = og9.o(modifier, 24.0F);
            yb6 crestPolicy = jl0.c(zb8.e, false);
            int crestKeyHash = Long.hashCode(composer.T);
            bo7 crestLocals = composer.l();
            jt6 crestMaterialized = z91.I(composer, crestModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            iu8.l(composer, crestPolicy, setMeasurePolicy);
            iu8.l(composer, crestLocals, setLocals);
            rf1.q(crestKeyHash, composer, setKeyHash, composer);
            iu8.l(composer, crestMaterialized, setModifier);
            Context context = (Context) composer.j(wh.b);
            LaLigaImage image;
            ImageResizes resizes;
            String crestUrl;
            // A null anywhere along team, image or resizes gives a null crestUrl. The string
            // passed to y54.x with it reads as a Cache-Control max-age of 604800 seconds, which is
            // seven days.
            if (team != null && (image = team.image) != null && (resizes = image.getResizes()) != null) {
                crestUrl = resizes.thumbnail;
            } else {
                crestUrl = null;
            }
            vt4 crestRequest = y54.x(context, crestUrl, "max-age=604800");
            int placeholderDrawable = ej5.T0;
            // Both painters are built from ej5.T0, so the two painters handed to ai8.b show the
            // same image.
            kj7 placeholderPainter = isa.F(placeholderDrawable, 0, composer);
            kj7 errorPainter = isa.F(placeholderDrawable, 0, composer);
            qf0 center = zb8.w;
            ai8.b(crestRequest, "Team", og9.o(modifier, 24.0F), placeholderPainter, errorPainter, null, center, zp1.b, null,
                    composer, 805343664, 31200);
            // Each branch opens a group with its own key and closes it, so the group structure
            // stays balanced whether or not the size-8 marker is drawn.
            if (highlighted) {
                composer.b0(-525133261);
                jl0.a(ul0.a(ok7.h(yk0.o(og9.o(modifier, 8.0F), xs8.a), z71.D, shape), zb8.P), composer, 0);
                composer.p(false);
            } else {
                composer.b0(-524809404);
                composer.p(false);
            }
            composer.p(true);
            String name;
            String teamName;
            if (team != null && (name = team.shortName) != null) {
                // Locale.ROOT keeps upper-casing independent of the device locale; under a Turkish
                // locale, for instance, "i" would become a dotted capital. A missing team or short
                // name shows as an empty string.
                teamName = name.toUpperCase(Locale.ROOT);
                teamName.getClass();
            } else {
                teamName = "";
            }
            jt6 nameModifier = z2d.J(r35.M(og9.e(modifier, 0.85F), 4.0F, 0.0F, 0.0F, 0.0F, 14), "leaderboard_home_team");
            cba nameStyle = f16.v(composer).l;
            daa.c(teamName, nameModifier, f16.t(composer).g, 0L, bold, 0L, new f6a(5), 0L, 2, false, 2, 0, null, nameStyle,
                    composer, 1572864, 24960, 109496);
            composer.p(true);
            jt6 statsModifier = du8.c(rowScope, modifier, 2.0F);
            bu8 statsPolicy = au8.a(horizontalArrangement, verticalAlignment, composer, 48);
            int statsKeyHash = Long.hashCode(composer.T);
            bo7 statsLocals = composer.l();
            jt6 statsMaterialized = z91.I(composer, statsModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            iu8.l(composer, statsPolicy, setMeasurePolicy);
            iu8.l(composer, statsLocals, setLocals);
            rf1.q(statsKeyHash, composer, setKeyHash, composer);
            iu8.l(composer, statsMaterialized, setModifier);
            String playedText = String.valueOf(row.played);
            cba playedStyle = f16.v(composer).l;
            long playedColor = f16.t(composer).j;
            // Played, won and drawn all use weight 0.5, colour j and no font weight, while points
            // further down uses 0.6, colour o and the bold weight. Each value is shown through
            // String.valueOf.
            daa.c(playedText, z2d.J(du8.c(rowScope, modifier, 0.5F), "leaderboard_home_pg"), playedColor, 0L, null, 0L,
                    new f6a(3), 0L, 0, false, 0, 0, null, playedStyle, composer, 0, 0, 130040);
            String wonText = String.valueOf(row.won);
            cba wonStyle = f16.v(composer).l;
            long wonColor = f16.t(composer).j;
            daa.c(wonText, z2d.J(du8.c(rowScope, modifier, 0.5F), "leaderboard_home_pe"), wonColor, 0L, null, 0L,
                    new f6a(3), 0L, 0, false, 0, 0, null, wonStyle, composer, 0, 0, 130040);
            String drawnText = String.valueOf(row.drawn);
            cba drawnStyle = f16.v(composer).l;
            long drawnColor = f16.t(composer).j;
            daa.c(drawnText, z2d.J(du8.c(rowScope, modifier, 0.5F), "leaderboard_home_pp"), drawnColor, 0L, null, 0L,
                    new f6a(3), 0L, 0, false, 0, 0, null, drawnStyle, composer, 0, 0, 130040);
            String pointsText = String.valueOf(row.points);
            cba pointsStyle = f16.v(composer).l;
            long pointsColor = f16.t(composer).o;
            daa.c(pointsText, z2d.J(du8.c(rowScope, modifier, 0.6F), "leaderboard_home_pts"), pointsColor, 0L, bold, 0L,
                    new f6a(3), 0L, 0, false, 0, 0, null, pointsStyle, composer, 1572864, 0, 129976);
            ki9.w(composer, true, true, true);
        } else {
            composer.U();
        }
        ee8 scope = composer.t();
        if (scope != null) {
            scope.d = new dp9(row, highlighted, onClick, testTag, changed);
        }
    }

    /**
     * Builds a whole screen through pg8.b with three lambdas from uzg.C. One uses onBack, one uses
     * errorHandler, and the main body is built from source, matches, team, stories, loading and
     * the list callbacks. After that it optionally adds a team selector (showSelector) and a
     * navigator sheet (showNavigatorSheet), and it always registers a back handler through cae.b.
     * The parameters are split across two masks: changed covers the first ten and changed1 the
     * remaining nine.
     */
    public static final void renderContentScreen(ComponentSource source, Team team, List stories, List matches,
            ErrorHandler errorHandler, boolean showSelector, boolean showNavigatorSheet, boolean loading, Navigator2 navigator,
            Function0 onBack, Function0 onDismissSheet, Function0 onRetry, QuadFunction quadFunction, Function1 onStoryClick,
            Function1 onTeamSelected, Function0 onSelectorDismiss, Function0 onSelectorConfirm, Function0 onSeeAll,
            Function0 onSheetConfirm, wg1 parentComposer, int changed, int changed1) {
        // Every object parameter except team is null-checked here, so team is the only one allowed
        // to be null.
        source.getClass();
        stories.getClass();
        matches.getClass();
        errorHandler.getClass();
        navigator.getClass();
        onBack.getClass();
        onDismissSheet.getClass();
        onRetry.getClass();
        quadFunction.getClass();
        onStoryClick.getClass();
        onTeamSelected.getClass();
        onSelectorDismiss.getClass();
        onSelectorConfirm.getClass();
        onSeeAll.getClass();
        onSheetConfirm.getClass();
        fx3 composer = (fx3) parentComposer;
        composer.d0(583082738);
        int dirtyFirst;
        if ((changed & 6) == 0) {
            // For source, stories, matches and navigator, a set bit 8, 0x200, 0x1000 or 0x8000000
            // in changed selects composer.h over composer.f, while the booleans use composer.g.
            // Each slot takes its higher value when the argument differs; stories, for example,
            // gives 256 for changed and 128 for the same.
            dirtyFirst = (((changed & 8) == 0 ? composer.f(source) : composer.h(source)) ? 4 : 2) | changed;
        } else {
            dirtyFirst = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyFirst |= composer.h(team) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyFirst |= ((changed & 0x200) == 0 ? composer.f(stories) : composer.h(stories)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyFirst |= ((changed & 0x1000) == 0 ? composer.f(matches) : composer.h(matches)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtyFirst |= composer.f(errorHandler) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirtyFirst |= composer.g(showSelector) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirtyFirst |= composer.g(showNavigatorSheet) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirtyFirst |= composer.g(loading) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirtyFirst |= ((changed & 0x8000000) == 0 ? composer.f(navigator) : composer.h(navigator)) ? 67108864 : 33554432;
        }
        // onBack is the tenth slot (0x30000000) and fills the top of the first mask: 536870912
        // means changed and 268435456 means the same.
        int dirty = (changed & 0x30000000) == 0 ? dirtyFirst | (composer.h(onBack) ? 536870912 : 268435456) : dirtyFirst;
        int dirtySecond;
        if ((changed1 & 6) == 0) {
            dirtySecond = (composer.h(onDismissSheet) ? 4 : 2) | changed1;
        } else {
            dirtySecond = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirtySecond |= composer.h(onRetry) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirtySecond |= composer.h(quadFunction) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirtySecond |= composer.h(onStoryClick) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirtySecond |= composer.h(onTeamSelected) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirtySecond |= composer.h(onSelectorDismiss) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirtySecond |= composer.h(onSelectorConfirm) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirtySecond |= composer.h(onSeeAll) ? 8388608 : 4194304;
        }
        int dirty1 = (changed1 & 0x6000000) == 0 ? dirtySecond | (composer.h(onSheetConfirm) ? 67108864 : 33554432)
                : dirtySecond;
        // The body is skipped only when both masks are in their all-same patterns, 306783378
        // (0x12492492) for the first and 38347922 (0x2492492) for the second, with bit 0 clear.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x2492493) != 38347922)) {
            long containerColor = z71.y;
            pg8.b(null, uzg.C(316154806, new n6(onBack, (byte) 17), composer), null,
                    uzg.C(146535864, new tn3(errorHandler, (byte) 6), composer), null, 0, 0L, containerColor, null,
                    uzg.C(531065729, new v5a(source, matches, team, stories, loading, onRetry, quadFunction, onStoryClick,
                            onSeeAll), composer), composer,
                    805309488, 373);
            if (showSelector) {
                composer.b0(1772489271);
                String title = cq8.o(2131887010, composer);
                // The flags for mfg.d are shifted into its slot layout. matches moves right by 3,
                // from 0xc00 to 0x180, and team moves left by 6, from 0x30 to 0xc00. The three
                // selector callbacks move left by 9, from 0x6000, 0x30000 and 0x180000 to
                // 0xc00000, 0x6000000 and 0x30000000. 0x30000 is ORed in as a fixed flag.
                int shifted = dirty1 << 9;
                mfg.d(title, null, matches, team, null, false, null, onTeamSelected, onSelectorDismiss, onSelectorConfirm,
                        null, composer,
                        dirty >> 3 & 0x380 | 0x30000 | dirty << 6 & 0x1c00 | 0x1c00000 & shifted | shifted & 0xe000000
                        | shifted & 0x70000000, 1106);
                composer.p(false);
            } else {
                composer.b0(1772888272);
                composer.p(false);
            }
            f5h empty = vg1.a;
            if (showNavigatorSheet) {
                composer.b0(1772938430);
                // The dismiss handler is rebuilt in three cases: navigator's slot reads 67108864
                // (changed); bit 0x8000000 is set and composer.h reports a new navigator; or
                // onDismissSheet's slot in dirty1 reads 4.
                int dismissInvalid = ((dirty & 0xe000000) != 67108864 && ((dirty & 0x8000000) == 0 || !composer.h(navigator))
                        ? 0 : 1) | ((dirty1 & 0xe) == 4 ? 1 : 0);
                Object dismissHandler = composer.O();
                if (dismissInvalid != 0 || dismissHandler == empty) {
                    dismissHandler = new s87(navigator, onDismissSheet, (byte) 2);
                    composer.l0(dismissHandler);
                }
                // dirty1 >> 21 & 0x70 moves onSheetConfirm from 0x6000000 down to 0x30, and dirty
                // >> 18 & 0x380 moves navigator from 0x6000000 down to 0x180.
                vi8.a((Function0) dismissHandler, onSheetConfirm, navigator, composer,
                        dirty1 >> 21 & 0x70 | 0x200 | dirty >> 18 & 0x380);
                composer.p(false);
            } else {
                composer.b0(1773417008);
                composer.p(false);
            }
            // Only onBack's slot decides reuse here: 536870912 means it changed, so a new x2a
            // replaces the remembered one.
            int backInvalid = (dirty & 0x70000000) == 536870912 ? 1 : 0;
            Object backHandler = composer.O();
            if (backInvalid != 0 || backHandler == empty) {
                backHandler = new x2a(onBack, (byte) 9);
                composer.l0(backHandler);
            }
            cae.b(false, (Function0) backHandler, composer, 0, 1);
        } else {
            composer.U();
        }
        ee8 scope = composer.t();
        if (scope != null) {
            scope.d = new w5a(source, team, stories, matches, errorHandler, showSelector, showNavigatorSheet, loading,
                    navigator, onBack, onDismissSheet, onRetry, quadFunction, onStoryClick, onTeamSelected,
                    onSelectorDismiss, onSelectorConfirm, onSeeAll, onSheetConfirm, changed, changed1);
        }
    }

    /**
     * Shows, inside one column, a retry view when hasError is true, otherwise a loading indicator
     * when isLoading is true, otherwise the story list, followed by an optional add-team control.
     * hasError takes priority over isLoading. The add-team control appears whenever there is no
     * error and showAddTeam is true, including while loading.
     */
    public static final void renderFollowSection(boolean isLoading, Team team, boolean showAddTeam, List stories,
            boolean hasError, Function0 onAddTeam, QuadFunction quadFunction, Function1 onStoryClick, Function0 onRetry,
            wg1 parentComposer, int changed) {
        stories.getClass();
        onAddTeam.getClass();
        quadFunction.getClass();
        onStoryClick.getClass();
        onRetry.getClass();
        fx3 composer = (fx3) parentComposer;
        composer.d0(1093067878);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(isLoading) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(team) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(showAddTeam) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(stories) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(hasError) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onAddTeam) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(quadFunction) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(onStoryClick) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.h(onRetry) ? 67108864 : 33554432;
        }
        // 0x2492493 covers the nine parameter slots plus bit 0; only the all-same value 38347922
        // (0x2492492) lets R skip the body.
        if (composer.R(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            wj2 spacing = (wj2) composer.j(xj2.a);
            t81 columnPolicy = s81.a(xw.c, zb8.T, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            bo7 locals = composer.l();
            gt6 modifier = gt6.b;
            jt6 materialized = z91.I(composer, modifier);
            og1.g.getClass();
            composer.f0();
            if (composer.S) {
                composer.k(il5.y0);
            } else {
                composer.o0();
            }
            iu8.l(composer, columnPolicy, ybg.M);
            iu8.l(composer, locals, ybg.w);
            iu8.l(composer, keyHash, ybg.N);
            iu8.j(composer);
            iu8.l(composer, materialized, ybg.v);
            if (hasError) {
                composer.b0(267863806);
                // dirty >> 24 & 0xe moves onRetry's slot from 0x6000000 down to 0x6, so a changed
                // onRetry (67108864) arrives as 4.
                b64.h(onRetry, composer, dirty >> 24 & 0xe);
                composer.p(false);
            } else {
                composer.b0(268120269);
                if (isLoading) {
                    composer.b0(268011552);
                    c64.g(0, 1, 0L, composer);
                    composer.p(false);
                } else {
                    composer.b0(268188159);
                    spacing.getClass();
                    // The list content is an rs0 capturing stories, onStoryClick, spacing, team
                    // and quadFunction, so it sees the values from the pass that created it.
                    z91.e(r35.J(modifier, 16.0F, 8.0F), null, 0L,
                            uzg.C(-346619243, new rs0(stories, onStoryClick, spacing, team, quadFunction), composer),
                            composer, 3072, 6);
                    composer.p(false);
                }
                if (showAddTeam) {
                    composer.b0(272036995);
                    spacing.getClass();
                    js8.b(composer, og9.g(modifier, 12.0F));
                    // 0x70000 masks onAddTeam's slot; 131072 means the callback changed, so the
                    // x2a wrapper is rebuilt instead of reused.
                    int addInvalid = (dirty & 0x70000) == 131072 ? 1 : 0;
                    Object addHandler = composer.O();
                    if (addInvalid != 0 || addHandler == vg1.a) {
                        addHandler = new x2a(onAddTeam, (byte) 10);
                        composer.l0(addHandler);
                    }
                    q20.a(z2d.J(r35.I(q20.q(modifier, false, null, (Function0) addHandler, 15), 16.0F),
                            "notifications_add_team"), composer, 0);
                    composer.p(false);
                } else {
                    composer.b0(272420434);
                    composer.p(false);
                }
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        ee8 scope = composer.t();
        if (scope != null) {
            scope.d = new f27(isLoading, team, showAddTeam, stories, hasError, onAddTeam, quadFunction, onStoryClick,
                    onRetry, changed);
        }
    }

    /**
     * Resolves two view models when the caller relies on defaults, remembers seven Boolean flags,
     * starts two effects, and passes state, flags and callbacks to nb8.f. The flag-toggling
     * callbacks are created once. Callbacks that capture resolvedSession, context, coroutineScope
     * or the navigation arguments are rebuilt when any of those reads as new.
     */
    public static final void renderViewModelScreen(SessionRecovery sessionRecovery, SettingsViewModel settingsViewModel,
            AppSession2 appSession, Function1 onNavigate, Function0 onBack, Function1 onSelect, Navigator2 navigator,
            wg1 parentComposer, int changed) {
        appSession.getClass();
        onNavigate.getClass();
        onBack.getClass();
        onSelect.getClass();
        navigator.getClass();
        fx3 composer = (fx3) parentComposer;
        composer.d0(38765662);
        // 0x12 is ORed in unconditionally, putting the "same" values 2 and 16 in the slots of
        // sessionRecovery and settingsViewModel. The other five parameters get the usual changed
        // or same values.
        int dirty = changed | 0x12 | (composer.h(appSession) ? 256 : 128) | (composer.h(onNavigate) ? 2048 : 1024)
                | (composer.h(onBack) ? 16384 : 8192) | (composer.h(onSelect) ? 131072 : 65536)
                | (composer.h(navigator) ? 1048576 : 524288);
        SessionRecovery resolvedSession;
        SettingsViewModel resolvedSettings;
        if (composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.W();
            SettingsViewModel settings;
            int dirtyDefaults;
            // When bit 1 of changed is set and composer.A() is false, the passed view models are
            // kept and U() is called. Otherwise both are looked up from the owner returned by
            // wz5.a.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                // ~0x7e clears bits 0x2 through 0x40, the slots of the two leading parameters, so
                // the later checks never see those as changed.
                dirtyDefaults = dirty & ~0x7e;
                resolvedSession = sessionRecovery;
                settings = settingsViewModel;
            } else {
                m6b sessionOwner = wz5.a(composer);
                if (sessionOwner == null) {
                    // A missing owner hands qw.s the message and returns early, before
                    // composer.q() runs and before any restart scope is stored.
                    qw.s("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                i6b sessionScope = c3g.C(zt8.p(sessionOwner), composer);
                jv1 sessionExtras = zt8.o(sessionOwner);
                bi8 reflection = zh8.a;
                resolvedSession = (SessionRecovery) vt8.m(reflection.c(SessionRecovery.class), sessionOwner, null,
                        sessionScope, sessionExtras, composer);
                m6b settingsOwner = wz5.a(composer);
                if (settingsOwner == null) {
                    qw.s("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                i6b settingsScope = c3g.C(zt8.p(settingsOwner), composer);
                jv1 settingsExtras = zt8.o(settingsOwner);
                settings = (SettingsViewModel) vt8.m(reflection.c(SettingsViewModel.class), settingsOwner, null,
                        settingsScope, settingsExtras, composer);
                dirtyDefaults = dirty & ~0x7e;
            }
            composer.q();
            Context context = (Context) composer.j(wh.b);
            Object scopeRemembered = composer.O();
            f5h empty = vg1.a;
            if (scopeRemembered == empty) {
                // The object from b2f.x is created on the first pass only and reused afterwards;
                // every callback below that needs coroutineScope gets this same instance.
                scopeRemembered = b2f.x(EmptyCoroutineContext.INSTANCE, composer);
                composer.l0(scopeRemembered);
            }
            qs1 coroutineScope = (qs1) scopeRemembered;
            xp9 lifecycleState = zn8.g(((yt5) composer.j(nz5.a)).getLifecycle().c(), composer);
            xp9 uiState = zza.m(resolvedSession.uiState, composer);
            Object firstDialogRemembered = composer.O();
            if (firstDialogRemembered == empty) {
                // Each of the seven flags starts false and is created only on the first pass, so
                // its value carries over from one pass to the next.
                firstDialogRemembered = lo8.p(Boolean.FALSE);
                composer.l0(firstDialogRemembered);
            }
            ry6 firstDialogVisible = (ry6) firstDialogRemembered;
            Object lifecycleFlagRemembered = composer.O();
            if (lifecycleFlagRemembered == empty) {
                lifecycleFlagRemembered = lo8.p(Boolean.FALSE);
                composer.l0(lifecycleFlagRemembered);
            }
            ry6 lifecycleFlag = (ry6) lifecycleFlagRemembered;
            Object secondDialogRemembered = composer.O();
            if (secondDialogRemembered == empty) {
                secondDialogRemembered = lo8.p(Boolean.FALSE);
                composer.l0(secondDialogRemembered);
            }
            ry6 secondDialogVisible = (ry6) secondDialogRemembered;
            Object firstConfirmRemembered = composer.O();
            if (firstConfirmRemembered == empty) {
                firstConfirmRemembered = lo8.p(Boolean.FALSE);
                composer.l0(firstConfirmRemembered);
            }
            ry6 firstConfirmVisible = (ry6) firstConfirmRemembered;
            Object secondConfirmRemembered = composer.O();
            if (secondConfirmRemembered == empty) {
                secondConfirmRemembered = lo8.p(Boolean.FALSE);
                composer.l0(secondConfirmRemembered);
            }
            ry6 secondConfirmVisible = (ry6) secondConfirmRemembered;
            Object promptRemembered = composer.O();
            if (promptRemembered == empty) {
                promptRemembered = lo8.p(Boolean.FALSE);
                composer.l0(promptRemembered);
            }
            ry6 promptVisible = (ry6) promptRemembered;
            Object progressRemembered = composer.O();
            if (progressRemembered == empty) {
                progressRemembered = lo8.p(Boolean.FALSE);
                composer.l0(progressRemembered);
            }
            ry6 progressVisible = (ry6) progressRemembered;
            kt5 currentLifecycle = (kt5) lifecycleState.getValue();
            boolean lifecycleInvalid = composer.f(lifecycleState) | composer.h(resolvedSession);
            Object lifecycleEffect = composer.O();
            String displayName = null;
            if (lifecycleInvalid || lifecycleEffect == empty) {
                // The lifecycle effect is rebuilt when lifecycleState or resolvedSession is new.
                // b2f.i receives the current lifecycle value as its key.
                lifecycleEffect = new vi2(lifecycleFlag, resolvedSession, lifecycleState, null, (byte) 11);
                composer.l0(lifecycleEffect);
            }
            b2f.i(composer, currentLifecycle, (Function2) lifecycleEffect);
            Boolean launchKey = Boolean.TRUE;
            // navigatorBits equal to 1048576 means navigator changed; only when it does not is
            // composer.h(navigator) consulted, through the short-circuit ||.
            int navigatorBits = 0x380000 & dirtyDefaults;
            boolean startChanged = (navigatorBits == 1048576 || composer.h(navigator)) | composer.h(resolvedSession)
                    | composer.h(context) | composer.h(settings);
            int navigateBits = dirtyDefaults & 0x1c00;
            boolean startInvalid = startChanged | navigateBits == 2048;
            Object startEffect = composer.O();
            if (startInvalid || startEffect == empty) {
                startEffect = new jj(navigator, resolvedSession, context, settings, onNavigate, null);
                composer.l0(startEffect);
            }
            // launchKey is the constant TRUE, so the key given to b2f.i is identical on every
            // pass.
            b2f.i(composer, launchKey, (Function2) startEffect);
            int backInvalid = (dirtyDefaults & 0xe000) == 16384 ? 1 : 0;
            Object backHandler = composer.O();
            if (backInvalid != 0 || backHandler == empty) {
                backHandler = new x2a(onBack, (byte) 23);
                composer.l0(backHandler);
            }
            cae.b(false, (Function0) backHandler, composer, 0, 1);
            SettingsState state = (SettingsState) uiState.getValue();
            Item displayItem = resolvedSession.displayItem;
            GuestSession guest = appSession.guest;
            if (guest != null) {
                displayName = guest.displayName;
            }
            // Each unboxing reads the flag's current value, so the values handed to nb8.f reflect
            // any toggle made since the previous pass.
            boolean firstDialogShown = (Boolean) firstDialogVisible.getValue();
            boolean secondDialogShown = (Boolean) secondDialogVisible.getValue();
            boolean firstConfirmShown = (Boolean) firstConfirmVisible.getValue();
            boolean secondConfirmShown = (Boolean) secondConfirmVisible.getValue();
            boolean promptShown = (Boolean) promptVisible.getValue();
            boolean progressShown = (Boolean) progressVisible.getValue();
            boolean accountInvalid = composer.h(context) | composer.h(appSession);
            Object accountRemembered = composer.O();
            if (accountInvalid || accountRemembered == empty) {
                accountRemembered = new ar9(context, appSession, (byte) 10);
                composer.l0(accountRemembered);
            }
            Function0 openAccount = (Function0) accountRemembered;
            boolean firstPageInvalid = composer.h(context);
            Object firstPageRemembered = composer.O();
            if (firstPageInvalid || firstPageRemembered == empty) {
                firstPageRemembered = new gi0(context, (byte) 9);
                composer.l0(firstPageRemembered);
            }
            Function0 openFirstPage = (Function0) firstPageRemembered;
            boolean secondPageInvalid = composer.h(context);
            Object secondPageRemembered = composer.O();
            if (secondPageInvalid || secondPageRemembered == empty) {
                secondPageRemembered = new gi0(context, (byte) 10);
                composer.l0(secondPageRemembered);
            }
            Function0 openSecondPage = (Function0) secondPageRemembered;
            Object showFirstRemembered = composer.O();
            if (showFirstRemembered == empty) {
                showFirstRemembered = new i3a(firstDialogVisible, (byte) 17);
                composer.l0(showFirstRemembered);
            }
            Function0 showFirstDialog = (Function0) showFirstRemembered;
            Object showSecondRemembered = composer.O();
            if (showSecondRemembered == empty) {
                showSecondRemembered = new i3a(secondDialogVisible, (byte) 18);
                composer.l0(showSecondRemembered);
            }
            Function0 showSecondDialog = (Function0) showSecondRemembered;
            boolean confirmFirstInvalid = composer.h(coroutineScope) | composer.h(resolvedSession);
            Object confirmFirstRemembered = composer.O();
            if (confirmFirstInvalid || confirmFirstRemembered == empty) {
                confirmFirstRemembered = new zxa(coroutineScope, firstConfirmVisible, resolvedSession, (byte) 0);
                composer.l0(confirmFirstRemembered);
            }
            Function0 confirmFirst = (Function0) confirmFirstRemembered;
            boolean confirmSecondInvalid = composer.h(coroutineScope) | composer.h(resolvedSession);
            Object confirmSecondRemembered = composer.O();
            if (confirmSecondInvalid || confirmSecondRemembered == empty) {
                confirmSecondRemembered = new zxa(coroutineScope, secondConfirmVisible, resolvedSession, (byte) 1);
                composer.l0(confirmSecondRemembered);
            }
            Function0 confirmSecond = (Function0) confirmSecondRemembered;
            Object showPromptRemembered = composer.O();
            if (showPromptRemembered == empty) {
                showPromptRemembered = new i3a(promptVisible, (byte) 19);
                composer.l0(showPromptRemembered);
            }
            Function0 showPrompt = (Function0) showPromptRemembered;
            Object dismissFirstRemembered = composer.O();
            if (dismissFirstRemembered == empty) {
                dismissFirstRemembered = new i3a(firstDialogVisible, (byte) 20);
                composer.l0(dismissFirstRemembered);
            }
            Function0 dismissFirstDialog = (Function0) dismissFirstRemembered;
            Object dismissSecondRemembered = composer.O();
            if (dismissSecondRemembered == empty) {
                dismissSecondRemembered = new i3a(secondDialogVisible, (byte) 21);
                composer.l0(dismissSecondRemembered);
            }
            Function0 dismissSecondDialog = (Function0) dismissSecondRemembered;
            Object dismissFirstConfirmRemembered = composer.O();
            if (dismissFirstConfirmRemembered == empty) {
                dismissFirstConfirmRemembered = new i3a(firstConfirmVisible, (byte) 22);
                composer.l0(dismissFirstConfirmRemembered);
            }
            Function0 dismissFirstConfirm = (Function0) dismissFirstConfirmRemembered;
            Object dismissSecondConfirmRemembered = composer.O();
            if (dismissSecondConfirmRemembered == empty) {
                dismissSecondConfirmRemembered = new i3a(secondConfirmVisible, (byte) 23);
                composer.l0(dismissSecondConfirmRemembered);
            }
            Function0 dismissSecondConfirm = (Function0) dismissSecondConfirmRemembered;
            Object dismissPromptRemembered = composer.O();
            if (dismissPromptRemembered == empty) {
                dismissPromptRemembered = new i3a(promptVisible, (byte) 24);
                composer.l0(dismissPromptRemembered);
            }
            Function0 dismissPrompt = (Function0) dismissPromptRemembered;
            boolean firstResultInvalid = composer.h(resolvedSession);
            Object firstResultRemembered = composer.O();
            if (firstResultInvalid || firstResultRemembered == empty) {
                firstResultRemembered = new aya(firstConfirmVisible, resolvedSession, (byte) 0);
                composer.l0(firstResultRemembered);
            }
            Function1 onFirstConfirmResult = (Function1) firstResultRemembered;
            boolean secondResultInvalid = composer.h(resolvedSession);
            Object secondResultRemembered = composer.O();
            if (secondResultInvalid || secondResultRemembered == empty) {
                secondResultRemembered = new aya(secondConfirmVisible, resolvedSession, (byte) 1);
                composer.l0(secondResultRemembered);
            }
            Function1 onSecondConfirmResult = (Function1) secondResultRemembered;
            boolean secondActionInvalid = composer.h(resolvedSession);
            Object secondActionRemembered = composer.O();
            if (secondActionInvalid || secondActionRemembered == empty) {
                secondActionRemembered = new ar9(secondConfirmVisible, resolvedSession, (byte) 11);
                composer.l0(secondActionRemembered);
            }
            Function0 onSecondConfirmAction = (Function0) secondActionRemembered;
            boolean promptInvalid = (navigatorBits == 1048576 || composer.h(navigator)) | composer.h(context)
                    | composer.h(coroutineScope) | composer.h(settings) | composer.h(resolvedSession) | navigateBits == 2048;
            Object promptConfirmRemembered = composer.O();
            if (promptInvalid || promptConfirmRemembered == empty) {
                // The prompt confirmation captures navigator, context, coroutineScope,
                // resolvedSession, both the progress and prompt flags, onNavigate and settings. It
                // is rebuilt when any of the captured objects is new or onNavigate's slot reads
                // 2048.
                s57 promptConfirm = new s57(navigator, context, coroutineScope, resolvedSession, progressVisible,
                        promptVisible, onNavigate, settings);
                composer.l0(promptConfirm);
                promptConfirmRemembered = promptConfirm;
            }
            resolvedSettings = settings;
            // The three masks realign slots for nb8.f: onBack moves from 0xc000 to 0x30000000 in
            // the first mask, onSelect from 0x30000 down to 0x6 in the second, and navigator from
            // 0x180000 to 0x6000000 in the third. The remaining bits are fixed constants.
            nb8.f(state, displayItem, displayName, firstDialogShown, secondDialogShown, firstConfirmShown,
                    secondConfirmShown, promptShown, progressShown, onBack, onSelect, openAccount, openFirstPage,
                    openSecondPage, showFirstDialog, showSecondDialog, confirmFirst, confirmSecond, showPrompt,
                    dismissFirstDialog, dismissSecondDialog, dismissFirstConfirm, dismissSecondConfirm, dismissPrompt,
                    onFirstConfirmResult, onSecondConfirmResult, onSecondConfirmAction, (Function0) promptConfirmRemembered,
                    navigator, composer, dirtyDefaults << 15 & 0x70000000 | 8,
                    dirtyDefaults >> 15 & 0xe | 0x36036000, 0xe000000 & dirtyDefaults << 6 | 0x8000db6);
        } else {
            composer.U();
            // On a skip no lookup happens, so the view models received are handed to the restart
            // object unchanged.
            resolvedSession = sessionRecovery;
            resolvedSettings = settingsViewModel;
        }
        ee8 scope = composer.t();
        if (scope != null) {
            scope.d = new ck5(resolvedSession, resolvedSettings, appSession, onNavigate, onBack, onSelect, navigator,
                    changed);
        }
    }

    /**
     * Plays url in a PlayerView hosted through y54.a. The view and the player are created on the
     * first pass and reused; later passes reach them only through the az0 update callback and the
     * effects. Set bits 0x10, 0x20, 0x40, 0x80 and 0x100 in defaults mean modifier, autoPlay,
     * profile, onPlaybackChanged and onClick were omitted, and they then take gt6.b, true, null,
     * an lna and an h89.
     */
    public static final void renderVideoPlayer(float startPosition, int changed, int defaults, wg1 parentComposer,
            jt6 modifier, ProfileUi profile, String url, Function0 onClick, Function1 onPlaybackChanged,
            Function2 onPlayerEvent, boolean showControls, boolean autoPlay) {
        f5h empty = vg1.a;
        url.getClass();
        onPlayerEvent.getClass();
        fx3 composer = (fx3) parentComposer;
        composer.d0(-1458774289);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(url) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.c(startPosition) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onPlayerEvent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(showControls) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            // A defaulted parameter gets both bits of its slot set (0x6000 for modifier) instead
            // of a changed-or-same value, so its argument is not compared.
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.f(modifier) ? 16384 : 8192;
        }
        int autoPlayDefault = defaults & 0x20;
        if (autoPlayDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.g(autoPlay) ? 131072 : 65536;
        }
        int profileDefault = defaults & 0x40;
        ProfileUi currentProfile;
        if (profileDefault != 0) {
            dirty |= 0x180000;
            currentProfile = profile;
        } else {
            currentProfile = profile;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.h(profile) ? 1048576 : 524288;
            }
        }
        int playbackChangedDefault = defaults & 0x80;
        if (playbackChangedDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(onPlaybackChanged) ? 8388608 : 4194304;
        }
        int clickDefault = defaults & 0x100;
        if (clickDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(onClick) ? 67108864 : 33554432;
        }
        jt6 currentModifier;
        Function0 currentOnClick;
        Function1 currentOnPlaybackChanged;
        if (composer.R(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            if (modifierDefault != 0) {
                currentModifier = gt6.b;
            } else {
                currentModifier = modifier;
            }
            if (autoPlayDefault != 0) {
                autoPlay = true;
            }
            // profile is forced to null when its default bit is set, whatever value was passed.
            currentProfile = profileDefault != 0 ? null : currentProfile;
            if (playbackChangedDefault != 0) {
                Object defaultCallback = composer.O();
                if (defaultCallback == empty) {
                    defaultCallback = new lna((byte) 23);
                    composer.l0(defaultCallback);
                }
                currentOnPlaybackChanged = (Function1) defaultCallback;
            } else {
                currentOnPlaybackChanged = onPlaybackChanged;
            }
            if (clickDefault != 0) {
                Object defaultClick = composer.O();
                if (defaultClick == empty) {
                    defaultClick = new h89((byte) 28);
                    composer.l0(defaultClick);
                }
                currentOnClick = (Function0) defaultClick;
            } else {
                currentOnClick = onClick;
            }
            Context context = (Context) composer.j(wh.b);
            ry6 lifecycleOwner = lo8.t(composer.j(nz5.a), composer);
            // A fresh data source factory and job holder are made on every pass. jobHolder is
            // shared between the n47 effect and the my4 callback created in the same pass.
            g92 dataSourceFactory = new g92();
            hg8 jobHolder = new hg8(0);
            Object viewRemembered = composer.O();
            if (viewRemembered == empty) {
                // Inflated with no parent on the first pass only; layout params of -1 and -1 are
                // MATCH_PARENT in both directions.
                View inflated = LayoutInflater.from(context).inflate(2131558788, null);
                inflated.getClass();
                PlayerView newPlayerView = (PlayerView) inflated;
                viewRemembered = newPlayerView;
                newPlayerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                newPlayerView.setResizeMode(0);
                composer.l0(viewRemembered);
            }
            PlayerView playerView = (PlayerView) viewRemembered;
            j3b[] streamTypes = j3b.$VALUES;
            nc0 mediaSource;
            // HLS and DASH get their own factories; anything else is played as a progressive stream.
            if (StringsKt.contains(url, "m3u8", false)) {
                mediaSource = new HlsMediaSource.Factory(dataSourceFactory).a(ee6.b(url));
            } else if (StringsKt.contains(url, "mpd", false)) {
                mediaSource = new DashMediaSource.Factory(dataSourceFactory).a(ee6.b(url));
            } else {
                t82 extractors = new t82();
                bd6 extractorsFactory = new bd6(extractors, (byte) 3);
                Object lock = new Object();
                m5h loadErrorPolicy = new m5h((byte) 19);
                ee6 mediaItem = ee6.b(url);
                mediaItem.b.getClass();
                mediaItem.b.getClass();
                yd6 drmConfiguration = mediaItem.b.c;
                yq2 drmManager;
                // Without a DRM configuration on the media item, yq2.a is used; otherwise oj6.y
                // builds a manager under a lock object created for this pass.
                if (drmConfiguration == null) {
                    drmManager = yq2.a;
                } else {
                    synchronized (lock) {
                        l82 manager;
                        if (!drmConfiguration.equals(null)) {
                            manager = oj6.y(drmConfiguration);
                        } else {
                            manager = null;
                        }
                        manager.getClass();
                        drmManager = manager;
                    }
                }
                mediaSource = new n38(mediaItem, dataSourceFactory, extractorsFactory, drmManager, loadErrorPolicy, 1048576,
                        null);
            }
            Object eventRemembered = composer.O();
            if (eventRemembered == empty) {
                eventRemembered = lo8.p(jt5.ON_CREATE);
                composer.l0(eventRemembered);
            }
            ry6 lifecycleEvent = (ry6) eventRemembered;
            Object playerRemembered = composer.O();
            if (playerRemembered == empty) {
                // The player is built only on the first pass. Later changes to url, autoPlay or
                // startPosition do not rebuild it, and the media source built on later passes is
                // not given to it.
                i43 builtPlayer = new q33(context).a();
                playerRemembered = builtPlayer;
                builtPlayer.w0(mediaSource);
                builtPlayer.s(autoPlay);
                builtPlayer.b();
                // startPosition is scaled by 1000 and truncated to long: 12.5 becomes 12500, and
                // 0.0004 becomes 0.
                builtPlayer.h0(5, (long) (1000.0F * startPosition));
                composer.l0(playerRemembered);
            }
            ExoPlayer player = (ExoPlayer) playerRemembered;
            player.getClass();
            Object listenerRemembered = composer.O();
            if (listenerRemembered == empty) {
                // The listener is created once, so it keeps the onPlayerEvent from the first pass
                // even if the caller later passes a different one.
                listenerRemembered = new p8b(onPlayerEvent, player);
                composer.l0(listenerRemembered);
            }
            p8b listener = (p8b) listenerRemembered;
            Unit unit = Unit.INSTANCE;
            boolean playerInvalid = composer.h(player);
            Object releaseEffect = composer.O();
            if (playerInvalid || releaseEffect == empty) {
                releaseEffect = new k4a(player, listener, (byte) 21);
                composer.l0(releaseEffect);
            }
            // The release effect is keyed on the constant Unit; its k4a is rebuilt only when
            // composer.h reports a different player.
            b2f.e(unit, (Function1) releaseEffect, composer);
            boolean ownerInvalid = composer.f(lifecycleOwner) | composer.h(player);
            Object lifecycleEffect = composer.O();
            if (ownerInvalid || lifecycleEffect == empty) {
                lifecycleEffect = new y7a(lifecycleOwner, lifecycleEvent, player, (byte) 7);
                composer.l0(lifecycleEffect);
            }
            b2f.e(lifecycleOwner, (Function1) lifecycleEffect, composer);
            boolean factoryInvalid = composer.h(playerView) | composer.h(player);
            Object factoryRemembered = composer.O();
            if (factoryInvalid || factoryRemembered == empty) {
                factoryRemembered = new k4a(playerView, player, (byte) 22);
                composer.l0(factoryRemembered);
            }
            Function1 viewFactory = (Function1) factoryRemembered;
            // The update callback is rebuilt when showControls (2048), onClick (67108864),
            // onPlaybackChanged (8388608) or autoPlay (131072) reads as changed, or when the view
            // or player is new.
            boolean updateInvalid = (dirty & 0x1c00) == 2048 | composer.h(playerView) | composer.h(player)
                    | (0xe000000 & dirty) == 67108864 | (0x1c00000 & dirty) == 8388608 | (0x70000 & dirty) == 131072;
            Object updateRemembered = composer.O();
            if (updateInvalid || updateRemembered == empty) {
                updateRemembered = new az0(showControls, playerView, player, autoPlay, currentOnClick,
                        currentOnPlaybackChanged, lifecycleEvent);
                composer.l0(updateRemembered);
            }
            // dirty >> 9 & 0x70 moves the modifier slot from 0x6000 down to 0x30 for y54.a.
            y54.a(viewFactory, currentModifier, (Function1) updateRemembered, composer, dirty >> 9 & 0x70, 0);
            b2f.i(composer, unit, new n47(showControls, jobHolder, playerView, null));
            yk0.f(null, new my4(jobHolder, context, player, currentProfile, url, onPlayerEvent, (byte) 9), composer, 0);
        } else {
            composer.U();
            // On a skip the raw arguments, not the defaults, are kept for the restart object.
            currentModifier = modifier;
            currentOnClick = onClick;
            currentOnPlaybackChanged = onPlaybackChanged;
        }
        ee8 scope = composer.t();
        if (scope != null) {
            scope.d = new n8b(url, startPosition, onPlayerEvent, showControls, currentModifier, autoPlay, currentProfile,
                    currentOnPlaybackChanged, currentOnClick, changed, defaults);
        }
    }

    /**
     * Maps each of the ten listed OrderTypeRemoteDto constants to the BlazeOrderType of the same
     * name. Any other value reaches vma.s() and, if that call returns, yields null. A null dto
     * throws NullPointerException at the switch.
     */
    public static final BlazeOrderType toBlazeOrderType(OrderTypeRemoteDto dto) {
        switch (dto) {
            case MANUAL:
                return BlazeOrderType.MANUAL;
            case RECENTLY_UPDATED_FIRST:
                return BlazeOrderType.RECENTLY_UPDATED_FIRST;
            case RECENTLY_UPDATED_LAST:
                return BlazeOrderType.RECENTLY_UPDATED_LAST;
            case A_TO_Z:
                return BlazeOrderType.A_TO_Z;
            case Z_TO_A:
                return BlazeOrderType.Z_TO_A;
            case RECENTLY_CREATED_FIRST:
                return BlazeOrderType.RECENTLY_CREATED_FIRST;
            case RECENTLY_CREATED_LAST:
                return BlazeOrderType.RECENTLY_CREATED_LAST;
            case START_TIME_DESC:
                return BlazeOrderType.START_TIME_DESC;
            case START_TIME_ASC:
                return BlazeOrderType.START_TIME_ASC;
            case RANDOM:
                return BlazeOrderType.RANDOM;
            default:
                vma.s();
                return null;
        }
    }

    /**
     * Runs sql as a single step, for statements whose result rows are not needed. On failure v6d.o
     * receives the statement and the error, which is then rethrown; on success it receives the
     * statement and null. A null connection or null sql throws NullPointerException before
     * prepare.
     */
    public static final void executeSql(SQLiteConnection connection, String sql) {
        connection.getClass();
        sql.getClass();
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } catch (Throwable e) {
            v6d.o(statement, e);
            throw e;
        }
        v6d.o(statement, null);
    }

    // Reads columns, foreign keys and indices of a table through PRAGMA queries.
    public static v0a readTableInfo(SQLiteConnection connection, String tableName) {
        connection.getClass();
        SQLiteStatement columnStatement = connection.prepare("PRAGMA table_info(`" + tableName + "`)");
        Map columns;
        try {
            // An empty result, as for a table that does not exist, gives the shared fw2.d map.
            // That is the only case that skips the column index lookups.
            if (!columnStatement.step()) {
                columns = fw2.d;
                columns.getClass();
            } else {
                int nameIndex = nb8.i(columnStatement, "name");
                int typeIndex = nb8.i(columnStatement, "type");
                int notNullIndex = nb8.i(columnStatement, "notnull");
                int primaryKeyIndex = nb8.i(columnStatement, "pk");
                int defaultValueIndex = nb8.i(columnStatement, "dflt_value");
                c66 columnMap = new c66();
                do {
                    String name = columnStatement.getText(nameIndex);
                    String type = columnStatement.getText(typeIndex);
                    // SQLite reports notnull as 0 or 1, and any nonzero value counts as true here.
                    // pk is 0 for columns outside the primary key and otherwise the column's
                    // 1-based position within it.
                    boolean notNull = columnStatement.getLong(notNullIndex) != 0L;
                    int primaryKeyPosition = (int) columnStatement.getLong(primaryKeyIndex);
                    String defaultValue = columnStatement.isNull(defaultValueIndex) ? null
                            : columnStatement.getText(defaultValueIndex);
                    // Entries are keyed by column name, so a later row with the same name replaces
                    // an earlier one.
                    columnMap.put(name, new s0a(primaryKeyPosition, 2, name, type, defaultValue, notNull));
                } while (columnStatement.step());
                columns = columnMap.b();
            }
        } catch (Throwable e) {
            v6d.o(columnStatement, e);
            throw e;
        }
        v6d.o(columnStatement, null);
        SQLiteStatement foreignKeyStatement = connection.prepare("PRAGMA foreign_key_list(`" + tableName + "`)");
        ga9 foreignKeys;
        try {
            int idIndex = nb8.i(foreignKeyStatement, "id");
            int sequenceIndex = nb8.i(foreignKeyStatement, "seq");
            int tableIndex = nb8.i(foreignKeyStatement, "table");
            int onDeleteIndex = nb8.i(foreignKeyStatement, "on_delete");
            int onUpdateIndex = nb8.i(foreignKeyStatement, "on_update");
            // ai8.s reads the whole result first to collect the column mappings; reset() then
            // rewinds the same statement so the loop below can step through it again from the
            // first row.
            Iterable columnMappings = ai8.s(foreignKeyStatement);
            foreignKeyStatement.reset();
            ga9 foreignKeySet = new ga9();
            while (foreignKeyStatement.step()) {
                // A key spanning several columns returns one row per column, with seq 0, 1, 2 and
                // so on. Only the seq 0 row creates a t0a, and its from and to lists are filled
                // from every mapping with the same id. A key with id 3 over two columns thus
                // yields one entry with two columns on each side.
                if (foreignKeyStatement.getLong(sequenceIndex) != 0L) {
                    continue;
                }
                int id = (int) foreignKeyStatement.getLong(idIndex);
                ArrayList fromColumns = new ArrayList<>();
                ArrayList toColumns = new ArrayList<>();
                ArrayList matchingMappings = new ArrayList<>();
                for (Object mapping : columnMappings) {
                    if (((so3) mapping).d == id) {
                        matchingMappings.add(mapping);
                    }
                }
                for (so3 mapping : (ArrayList<so3>) matchingMappings) {
                    fromColumns.add(mapping.i);
                    toColumns.add(mapping.s);
                }
                foreignKeySet.add(new t0a(foreignKeyStatement.getText(tableIndex), foreignKeyStatement.getText(onDeleteIndex),
                        fromColumns, toColumns, foreignKeyStatement.getText(onUpdateIndex)));
            }
            foreignKeys = qa9.a(foreignKeySet);
        } catch (Throwable e) {
            v6d.o(foreignKeyStatement, e);
            throw e;
        }
        v6d.o(foreignKeyStatement, null);
        SQLiteStatement indexStatement = connection.prepare("PRAGMA index_list(`" + tableName + "`)");
        ga9 indices;
        try {
            int nameIndex = nb8.i(indexStatement, "name");
            int originIndex = nb8.i(indexStatement, "origin");
            int uniqueIndex = nb8.i(indexStatement, "unique");
            // If any of the three required columns is missing from the result, indices is null
            // rather than an empty set.
            if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                indices = null;
            } else {
                ga9 indexSet = new ga9();
                boolean complete = true;
                while (indexStatement.step()) {
                    // SQLite sets origin "c" for indexes made with CREATE INDEX; those created by
                    // UNIQUE or PRIMARY KEY constraints ("u", "pk") are skipped.
                    if (!"c".equals(indexStatement.getText(originIndex))) {
                        continue;
                    }
                    u0a index = ai8.t(connection, indexStatement.getText(nameIndex),
                            indexStatement.getLong(uniqueIndex) == 1L);
                    // If ai8.t returns null for any index, the loop stops and indices becomes
                    // null, so the result holds either every index or none.
                    if (index == null) {
                        complete = false;
                        break;
                    }
                    indexSet.add(index);
                }
                indices = complete ? qa9.a(indexSet) : null;
            }
        } catch (Throwable e) {
            v6d.o(indexStatement, e);
            throw e;
        }
        v6d.o(indexStatement, null);
        return new v0a(tableName, columns, foreignKeys, indices);
    }

    /**
     * Does nothing by default; subclasses may override it to react to the flag.
     */
    public void onStateChanged(boolean z) {}

    public abstract void setExpanded(boolean expanded);

    public abstract void reset();

    public abstract boolean shouldDismiss(View view, float velocity);

    public abstract void onDetached();

    public abstract void applyMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int margin);

    public abstract void applyMargins(ViewGroup.MarginLayoutParams marginLayoutParams, int start, int end);

    public abstract int getMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract float getRatio(int value);

    public abstract int getMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract int getMinSize();

    public abstract int getMaxSize();

    public abstract int getCurrentSize();

    public abstract int getOffset();

    public abstract int getViewOffset(View view);

    public abstract int getLayoutHeight(CoordinatorLayout coordinatorLayout);

    public abstract int getSpacing();

    public abstract Object readSnapshot(SnapshotRequest request, tq1 continuation);

    public abstract void onReset();

    public abstract boolean isAttached();

    public abstract boolean isDragging(float velocity);

    public abstract boolean isScrolling(View view);

    public abstract boolean isFlingAllowed(float velocityX, float velocityY);

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure leaves the cast to T unchecked, so the original Throwable is thrown as
        // it is, checked or not. The RuntimeException return type is never produced; it lets
        // callers write "throw sneakyThrow(e)" so that Java treats the path as ending there.
        throw (T) thrown;
    }
}
