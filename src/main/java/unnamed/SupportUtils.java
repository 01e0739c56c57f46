/*
 * Collects unrelated static helpers; the only state they share is the preferences file used by the
 * two counter methods and the static field written by fetchWithTimeout. The bounds checks build
 * messages from templates, then either throw or report. The little-endian int reader and writer
 * feed the Poly1305 tag in poly1305Mac, and the TextView helpers set padding, line spacing and
 * direction parameters from font metrics and SDK level. The four UI functions share one pattern:
 * fold per-argument bits into a dirty word, take the U() path unless R allows the body, reuse
 * stored lambdas and state holders, and always set a record of their arguments on the scope.
 * collectAsState chains stored producer and collector lambdas around a state holder seeded with an
 * initial value, and OnboardingScreen reads its view model's uiState through it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.icu.text.DecimalFormatSymbols;
import android.os.Build;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.widget.TextView;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

abstract public class SupportUtils {

    /**
     * Writes the low 32 bits of value as four bytes, least significant first, into
     * data[pos..pos+3]. Higher bits are dropped, so 0x100000102 writes 02 01 00 00. Needs pos + 3
     * < data.length, or the array store throws.
     */
    public static void writeLeInt(byte[] data, long value, int pos) {
        for (int i = 0; i < 4; i++) {
            data[pos + i] = (byte) (value & 0xff);
            value >>= 8;
        }
    }

    /**
     * Zeroes both counters in the private preferences file. commit blocks until the write
     * finishes, and its boolean result is not checked. A null preferences object ends the call
     * with nothing written.
     */
    public static void resetAdmobCounters(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("admob",
                Context.MODE_PRIVATE);
        if (prefs == null) {
            return;
        }
        prefs.edit()
                .putInt("init_without_write", 0)
                .putInt("crash_without_write", 0)
                .commit();
    }

    /**
     * A missing key yields the default 0. A key stored with a non-int type makes getInt throw
     * ClassCastException, which is also mapped to 0, so callers cannot tell absent, zero and
     * wrong-type values apart.
     */
    public static int getAdmobInt(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences("admob",
                Context.MODE_PRIVATE);
        int value = 0;
        if (prefs == null) {
            return 0;
        }
        try {
            value = prefs.getInt(key, 0);
        } catch (ClassCastException e) {
            value = 0;
        }
        return value;
    }

    /**
     * Passes silently for 0 <= index < size. A negative index always throws with the negativity
     * message, even when size is also negative. For index >= size, e.g. index 5 with size 3, it
     * throws with the upper-bound message. When size is negative and index is not, the call goes
     * to qw.o and returns instead of throwing.
     */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            String badIndexMsg;
            if (index < 0) {
                badIndexMsg = lo8.C("%s (%s) must not be negative", "index", index);
            } else {
                if (size < 0) {
                    qw.o("negative size: " + size);
                    return;
                }
                badIndexMsg = lo8.C("%s (%s) must be less than size (%s)", "index", index, size);
            }
            throw new IndexOutOfBoundsException(badIndexMsg);
        }
    }

    /**
     * Position indexes may equal size, so index 3 with size 3 passes while 4 fails. On failure,
     * the message from badPositionIndex goes to jq8.s rather than being thrown here.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            jq8.s(badPositionIndex(index, size, "index"));
        }
    }

    /**
     * Accepts 0 <= start <= end <= size. Failure messages are chosen in this order: start out of
     * range, then end out of range, then end before start. For example, start 2, end 1, size 5 has
     * both in range, so the message reports end below start; start 6 with size 5 reports the start
     * index.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start >= 0 && end >= start && end <= size) {
            return;
        }
        String badPositionIndex = start >= 0 && start <= size
                ? end >= 0 && end <= size
                ? lo8.C("end index (%s) must not be less than start index (%s)", end, start)
                : badPositionIndex(end, size, "end index")
                : badPositionIndex(start, size, "start index");
        throw new IndexOutOfBoundsException(badPositionIndex);
    }

    /**
     * A negative index is reported before size is looked at. A negative size goes to qw.o and the
     * method returns null, so callers that pass the result on may receive null.
     */
    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return lo8.C("%s (%s) must not be negative", desc, index);
        }
        if (size < 0) {
            qw.o("negative size: " + size);
            return null;
        }
        return lo8.C("%s (%s) must not be greater than size (%s)", desc, index, size);
    }

    /**
     * Draws one selectable tile: an image above the uppercased name, in a padded, clickable
     * container with test tags on the item, image and name. Each argument claims a three-bit slot
     * in dirty and gets either its upper value (4, 32, 256, 2048) or its lower value (2, 16, 128,
     * 1024), depending on the composer check for it.
     */
    public static final void OnboardingFavouriteTeamItem(
            String imgUrl,
            String name,
            Function0 onClick,
            boolean isSelected,
            wg1 composer,
            int changedFlags) {
        fx3 composerImpl = (fx3) composer;
        composerImpl.d0(1450255213);
        int dirty = changedFlags | (composerImpl.f(imgUrl) ? 4 : 2) | (composerImpl.f(name) ? 32 : 16)
                | (composerImpl.h(onClick) ? 256 : 128) | (composerImpl.g(isSelected) ? 2048 : 1024);
        // 0x493 is 1171: bit 0 plus the low bit of all four slots. The second argument to R is
        // false only when every slot took its lower value and bit 0 is clear; in that case the
        // else branch calls U() instead of building the body.
        if (composerImpl.R(dirty & 1, (dirty & 0x493) != 1170)) {
            composerImpl.j(xj2.a);
            long backgroundColor;
            // The two branches swap colour roles. Selected tiles use theme field a as background
            // and r71.e for text; unselected tiles use r71.e as background and theme field j for
            // text. Each branch opens a group with its own b0 key and closes it with p(false),
            // keeping the calls balanced on both paths.
            if (isSelected) {
                composerImpl.b0(2125863348);
                backgroundColor = ((g81) composerImpl.j(i81.a)).a;
                composerImpl.p(false);
            } else {
                composerImpl.b0(2125864210);
                composerImpl.p(false);
                backgroundColor = r71.e;
            }
            long textColor;
            if (isSelected) {
                composerImpl.b0(2125865970);
                composerImpl.p(false);
                textColor = r71.e;
            } else {
                composerImpl.b0(2125867413);
                textColor = ((g81) composerImpl.j(i81.a)).j;
                composerImpl.p(false);
            }
            of0 verticalAlignment = zb8.U;
            // Bits 0x380 hold the onClick slot. Only its upper value 256 forces a new ClickLambda;
            // otherwise the stored one is reused unless the read value is the vg1.a marker.
            boolean onClickChanged = (dirty & 0x380) == 256;
            Object rememberedValue = composerImpl.O();
            if (onClickChanged || rememberedValue == vg1.a) {
                rememberedValue = new ClickLambda(onClick, (byte) 23);
                composerImpl.l0(rememberedValue);
            }
            Function0 clickHandler = (Function0) rememberedValue;
            gt6 modifier = gt6.b;
            jt6 clickableModifier = z91.N(modifier, false, null, clickHandler, 14);
            jt6 itemModifier = z2d.J(
                    r35.M(ok7.h(r35.I(clickableModifier, 12.0F), backgroundColor, mfg.h), 0.0F, 0.0F, 0.0F, 8.0F, 7),
                    "onboarding_favourite_team_item");
            t81 measurePolicy = s81.a(xw.e, verticalAlignment, composerImpl, 54);
            // From here to the setters, node setup follows a fixed order used by every container
            // in this class. The hash, local map and materialized modifier are read first. Then f0
            // runs, followed by k with the factory when S is set, or o0 otherwise. Finally the M,
            // w and N setters, j, and the v setter are applied.
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            bo7 localMap = composerImpl.l();
            jt6 materializedModifier = z91.I(composerImpl, itemModifier);
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(il5.y0);
            } else {
                composerImpl.o0();
            }
            iu8.l(composerImpl, measurePolicy, ybg.M);
            iu8.l(composerImpl, localMap, ybg.w);
            iu8.l(composerImpl, compositeKeyHash, ybg.N);
            iu8.j(composerImpl);
            iu8.l(composerImpl, materializedModifier, ybg.v);
            // The URL request carries a max-age of 604800 seconds, which is seven days. The same
            // placeholder resource feeds all three painter arguments, so every non-loaded state
            // draws the same image.
            vt4 imageRequest = y54.x((Context) composerImpl.j(wh.b), imgUrl, "max-age=604800");
            qf0 contentAlignment = zb8.w;
            int placeholderRes = ej5.T0;
            kj7 errorPainter = isa.F(placeholderRes, 0, composerImpl);
            kj7 fallbackPainter = isa.F(placeholderRes, 0, composerImpl);
            // dirty & 0x70 passes the name slot's bits through, combined with constant bits, as
            // the flag word for the image call.
            ai8.b(imageRequest, name,
                    z2d.J(r35.I(og9.e(modifier, 1.0F), 12.0F), "onboarding_favourite_team_item_image"),
                    isa.F(placeholderRes, 0, composerImpl), errorPainter, fallbackPainter, contentAlignment, zp1.b,
                    null, composerImpl, dirty & 0x70 | 0x30049000, 31168);
            jt6 nameModifier = z2d.J(modifier, "onboarding_favourite_team_item_name");
            // Locale.ROOT keeps uppercasing the same on every device locale, so a Turkish locale,
            // for example, does not turn i into a dotted capital I.
            String upperCase = name.toUpperCase(Locale.ROOT);
            cba textStyle = ((jsa) composerImpl.j(lsa.a)).o;
            daa.c(upperCase, nameModifier, textColor, 0L, null, 0L, new f6a(3), 0L, 0, false, 2, 0, null, textStyle,
                    composerImpl, 48, 24576, 113656);
            composerImpl.p(true);
        } else {
            composerImpl.U();
        }
        // When a scope is returned, its d field receives a record of the original arguments and
        // changedFlags, so the record keeps the caller's flags rather than the computed slot bits.
        ee8 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ComposeSwitchLambda(imgUrl, name, onClick, isSelected, changedFlags, (byte) 14);
        }
    }

    /**
     * Resolves the picker's view model and keeps five boolean holders: limit, info, initial,
     * dialog and sheet. It copies the team list out of the UI state, then hands everything, plus a
     * set of stored callbacks, to mn8.a. The view-model slot always gets the constant 2 instead of
     * a composer check.
     */
    public static final void FavouriteTeamPicker(
            TeamPickerViewModel viewModel,
            int tryNumber,
            String language,
            String source,
            String from,
            ScopeHolder scopeHolder,
            Function0 onBackPressed,
            t71 navController,
            wg1 composer,
            int changedFlags) {
        fx3 composerImpl = (fx3) composer;
        composerImpl.d0(-1429929779);
        int dirty = changedFlags | 2 | (composerImpl.d(tryNumber) ? 32 : 16) | (composerImpl.f(language) ? 256 : 128)
                | (composerImpl.f(source) ? 2048 : 1024) | (composerImpl.f(from) ? 16384 : 8192)
                | (composerImpl.h(scopeHolder) ? 131072 : 65536) | (composerImpl.h(onBackPressed) ? 1048576 : 524288)
                | (composerImpl.h(navController) ? 8388608 : 4194304);
        TeamPickerViewModel currentViewModel;
        // 0x492493 is 4793491: bit 0 plus the low bit of all eight slots. Compared with 4793490,
        // the test is false only when every slot took its lower value and bit 0 is clear.
        if (composerImpl.R(dirty & 1, (0x492493 & dirty) != 4793490)) {
            composerImpl.W();
            TeamPickerViewModel resolvedViewModel;
            int dirtyFlags;
            // When bit 0 of changedFlags is set and A() is false, the caller's view model is kept.
            // Otherwise one is looked up from the owner returned by wz5.a, using a factory and
            // extras derived from that owner. Either way, the view-model slot bits (0xe) are
            // cleared from dirtyFlags, so later slot tests ignore it. A missing owner goes to qw.s
            // and returns before any scope record is set.
            if ((changedFlags & 1) != 0 && !composerImpl.A()) {
                composerImpl.U();
                dirtyFlags = dirty & ~0xe;
                resolvedViewModel = viewModel;
            } else {
                m6b owner = wz5.a(composerImpl);
                if (owner == null) {
                    qw.s("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                i6b factory = c3g.C(zt8.p(owner), composerImpl);
                jv1 extras = zt8.o(owner);
                resolvedViewModel = (TeamPickerViewModel) vt8.m(zh8.a.c(TeamPickerViewModel.class), owner, null,
                        factory, extras, composerImpl);
                dirtyFlags = dirty & ~0xe;
            }
            composerImpl.q();
            currentViewModel = resolvedViewModel;
            // Each of the five holders is created only when the read value is the vg1.a marker, so
            // values persist across passes. initialState alone starts TRUE.
            Object rememberedValue = composerImpl.O();
            f5h empty = vg1.a;
            if (rememberedValue == empty) {
                rememberedValue = lo8.p(Boolean.FALSE);
                composerImpl.l0(rememberedValue);
            }
            ry6 limitState = (ry6) rememberedValue;
            Object rememberedValue2 = composerImpl.O();
            if (rememberedValue2 == empty) {
                rememberedValue2 = lo8.p(Boolean.FALSE);
                composerImpl.l0(rememberedValue2);
            }
            ry6 infoState = (ry6) rememberedValue2;
            Object rememberedValue3 = composerImpl.O();
            if (rememberedValue3 == empty) {
                rememberedValue3 = lo8.p(Boolean.TRUE);
                composerImpl.l0(rememberedValue3);
            }
            ry6 initialState = (ry6) rememberedValue3;
            Object rememberedValue4 = composerImpl.O();
            if (rememberedValue4 == empty) {
                rememberedValue4 = lo8.p(Boolean.FALSE);
                composerImpl.l0(rememberedValue4);
            }
            ry6 dialogState = (ry6) rememberedValue4;
            Object rememberedValue5 = composerImpl.O();
            if (rememberedValue5 == empty) {
                rememberedValue5 = lo8.p(Boolean.FALSE);
                composerImpl.l0(rememberedValue5);
            }
            ry6 sheetState = (ry6) rememberedValue5;
            xp9 uiState = zza.m(currentViewModel.uiState, composerImpl);
            // Each team becomes a fresh TeamItem in arrayList. Later, h(arrayList) decides whether
            // LambdaContent and WidgetChangeLambda are rebuilt.
            ArrayList list = mdd.A(((NewsUiState) uiState.getValue()).teams);
            ArrayList arrayList = new ArrayList<>(j71.q(list, 10));
            for (TeamItem team : (ArrayList<TeamItem>) list) {
                String id = team.id;
                String teamName = team.name;
                String shortName = team.shortName;
                String imageUrl = team.imageUrl;
                boolean teamSelected = team.isSelected;
                arrayList.add(new TeamItem(id, teamName, imageUrl, shortName, teamSelected));
            }
            ArrayList selectedTeams = mdd.A(currentViewModel.selectedTeams);
            Object rememberedValue6 = composerImpl.O();
            if (rememberedValue6 == empty) {
                rememberedValue6 = new StateLambda(limitState, (byte) 23);
                composerImpl.l0(rememberedValue6);
            }
            Function1 limitSetter = (Function1) rememberedValue6;
            // selectedCount is the key passed to b2f.i. Its MultiStepSuspendLambda is rebuilt when
            // h(selectedTeams) is true or the read value is the marker, and it captures
            // limitSetter and the current list.
            Integer selectedCount = selectedTeams.size();
            boolean selectedChanged = composerImpl.h(selectedTeams);
            Object rememberedValue7 = composerImpl.O();
            if (selectedChanged || rememberedValue7 == empty) {
                rememberedValue7 = new MultiStepSuspendLambda(limitSetter, selectedTeams, null, (byte) 27);
                composerImpl.l0(rememberedValue7);
            }
            b2f.i(composerImpl, selectedCount, (Function2) rememberedValue7);
            Integer tryNumberKey = tryNumber;
            // Each test reads one slot of dirtyFlags: 0x1c00000 == 8388608 is the navController
            // slot's upper value, 0x70 == 32 is the tryNumber slot, and 0x380000 == 1048576 is the
            // onBackPressed slot. The | operators evaluate every h() call on each pass, while the
            // || lets a set navController slot skip h(navController). TryNumberEffect runs under
            // the tryNumber key.
            boolean navChanged = ((0x1c00000 & dirtyFlags) == 8388608 || composerImpl.h(navController))
                    | composerImpl.h(currentViewModel);
            int tryNumberBits = dirtyFlags & 0x70;
            boolean scopeChanged = navChanged | tryNumberBits == 32 | composerImpl.h(scopeHolder);
            int onBackBits = 0x380000 & dirtyFlags;
            boolean effectChanged = scopeChanged | onBackBits == 1048576;
            Object rememberedValue8 = composerImpl.O();
            if (effectChanged || rememberedValue8 == empty) {
                rememberedValue8 = new TryNumberEffect(navController, currentViewModel, tryNumber, scopeHolder,
                        onBackPressed, null);
                composerImpl.l0(rememberedValue8);
            }
            b2f.i(composerImpl, tryNumberKey, (Function2) rememberedValue8);
            NewsUiState value = (NewsUiState) uiState.getValue();
            boolean limitValue = (Boolean) limitState.getValue();
            boolean infoValue = (Boolean) infoState.getValue();
            boolean initialValue = (Boolean) initialState.getValue();
            boolean sheetValue = (Boolean) sheetState.getValue();
            boolean dialogValue = (Boolean) dialogState.getValue();
            // The dialog lambdas (ActionLambda tags 1 and 2) and the sheet lambdas (ChangeLambda
            // tags 3 and 4) capture only stored holders, so each is built once and reused.
            Object rememberedValue9 = composerImpl.O();
            if (rememberedValue9 == empty) {
                rememberedValue9 = new ActionLambda(dialogState, (byte) 1);
                composerImpl.l0(rememberedValue9);
            }
            Function0 showDialog = (Function0) rememberedValue9;
            Object rememberedValue10 = composerImpl.O();
            if (rememberedValue10 == empty) {
                rememberedValue10 = new ChangeLambda(sheetState, limitState, (byte) 3);
                composerImpl.l0(rememberedValue10);
            }
            Function1 limitChange = (Function1) rememberedValue10;
            Object rememberedValue11 = composerImpl.O();
            if (rememberedValue11 == empty) {
                rememberedValue11 = new ChangeLambda(sheetState, infoState, (byte) 4);
                composerImpl.l0(rememberedValue11);
            }
            Function1 infoChange = (Function1) rememberedValue11;
            boolean contentChanged = composerImpl.h(currentViewModel) | composerImpl.h(arrayList);
            Object rememberedValue12 = composerImpl.O();
            if (contentChanged || rememberedValue12 == empty) {
                rememberedValue12 = new LambdaContent(currentViewModel, limitSetter, initialState, arrayList);
                composerImpl.l0(rememberedValue12);
            }
            ts3 content = (ts3) rememberedValue12;
            boolean widgetChanged = composerImpl.h(currentViewModel) | composerImpl.h(arrayList);
            Object rememberedValue13 = composerImpl.O();
            if (widgetChanged || rememberedValue13 == empty) {
                rememberedValue13 = new WidgetChangeLambda(currentViewModel, initialState, arrayList, sheetState);
                composerImpl.l0(rememberedValue13);
            }
            Function1 widgetChange = (Function1) rememberedValue13;
            // firstAction and secondAction differ only in the tag byte, 0 or 1. Both capture
            // tryNumber directly, so they are rebuilt on h(currentViewModel) or when the tryNumber
            // slot has its upper value 32.
            boolean firstActionChanged = composerImpl.h(currentViewModel) | tryNumberBits == 32;
            Object rememberedValue14 = composerImpl.O();
            if (firstActionChanged || rememberedValue14 == empty) {
                rememberedValue14 = new TryNumberAction(currentViewModel, tryNumber, (byte) 0);
                composerImpl.l0(rememberedValue14);
            }
            Function0 firstAction = (Function0) rememberedValue14;
            Object rememberedValue15 = composerImpl.O();
            if (rememberedValue15 == empty) {
                rememberedValue15 = new ActionLambda(dialogState, (byte) 2);
                composerImpl.l0(rememberedValue15);
            }
            Function0 hideDialog = (Function0) rememberedValue15;
            boolean secondActionChanged = composerImpl.h(currentViewModel) | tryNumberBits == 32;
            Object rememberedValue16 = composerImpl.O();
            if (secondActionChanged || rememberedValue16 == empty) {
                rememberedValue16 = new TryNumberAction(currentViewModel, tryNumber, (byte) 1);
                composerImpl.l0(rememberedValue16);
            }
            Function0 secondAction = (Function0) rememberedValue16;
            boolean onBackChanged = onBackBits == 1048576;
            Object rememberedValue17 = composerImpl.O();
            if (onBackChanged || rememberedValue17 == empty) {
                rememberedValue17 = new ResetAction((byte) 5, dialogState, onBackPressed);
                composerImpl.l0(rememberedValue17);
            }
            // The flag words are shifted so slots line up with mn8.a's parameter positions. Here,
            // language, source and from sit in slots 2 to 4 (0x380, 0x1c00, 0xe000); << 3 moves
            // them to slots 3 to 5 (0x1c00, 0xe000, 0x70000), which 0x7fc00 keeps. >> 15 moves the
            // onBackPressed slot 0x380000 down to 0x70, which is slot 1 of the second word and
            // matches onBackPressed as the twelfth argument.
            mn8.a(value, selectedTeams, arrayList, language, source, from, limitValue, infoValue, initialValue,
                    sheetValue, dialogValue, onBackPressed, showDialog, limitChange, infoChange, content,
                    widgetChange, firstAction, hideDialog, secondAction, (Function0) rememberedValue17, composerImpl,
                    dirtyFlags << 3 & 0x7fc00, dirtyFlags >> 15 & 0x70 | 0x6006d80);
        } else {
            // On the skipped path, the incoming viewModel is kept, so the scope record below holds
            // that same instance.
            composerImpl.U();
            currentViewModel = viewModel;
        }
        ee8 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ScopeUpdateRecord(currentViewModel, tryNumber, language, source, from, scopeHolder,
                    onBackPressed, navController, changedFlags);
        }
    }

    /**
     * Lays out a column: an optional label line, the uppercased title, then a full-width box. The
     * box holds a row of an icon and the formatted description, followed by an lqg.i element
     * present only while showToggleState is true. showToggleState starts TRUE and is handed to the
     * title's text call through StateLambda tag 27.
     */
    public static final void MatchDateHeader(
            String label,
            String title,
            String description,
            wg1 composer,
            int changedFlags) {
        fx3 composerImpl = (fx3) composer;
        composerImpl.d0(-890076518);
        int dirty = changedFlags | (composerImpl.f(label) ? 4 : 2) | (composerImpl.f(title) ? 32 : 16)
                | (composerImpl.f(description) ? 256 : 128);
        // 0x93 is 147: bit 0 plus the low bit of the three slots. The test against 146 is false
        // only when all three slots took their lower value and bit 0 is clear.
        if (composerImpl.R(dirty & 1, (dirty & 0x93) != 146)) {
            Object rememberedValue = composerImpl.O();
            f5h empty = vg1.a;
            if (rememberedValue == empty) {
                rememberedValue = lo8.p(Boolean.TRUE);
                composerImpl.l0(rememberedValue);
            }
            ry6 showToggleState = (ry6) rememberedValue;
            Object[] saveInputs = new Object[0];
            Object rememberedValue2 = composerImpl.O();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new EmptyLambda((byte) 25);
                composerImpl.l0(rememberedValue2);
            }
            // expandedState comes from ek8.m with no inputs and an EmptyLambda built once. Its
            // value picks maxLines for the title below.
            ry6 expandedState = (ry6) ek8.m(saveInputs, (Function0) rememberedValue2, composerImpl, 48);
            gt6 modifier = gt6.b;
            jt6 paddedModifier = r35.K(modifier, 16.0F, 0.0F, 2);
            t81 columnPolicy = s81.a(new uw(12.0F, true, new qw((byte) 0)), zb8.T, composerImpl, 6);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            bo7 localMap = composerImpl.l();
            jt6 materializedModifier = z91.I(composerImpl, paddedModifier);
            composerImpl.f0();
            boolean inserting = composerImpl.S;
            eq4 nodeFactory = il5.y0;
            if (inserting) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            uf1 setMeasurePolicy = ybg.M;
            iu8.l(composerImpl, columnPolicy, setMeasurePolicy);
            uf1 setLocalMap = ybg.w;
            iu8.l(composerImpl, localMap, setLocalMap);
            Integer hashKey = compositeKeyHash;
            uf1 setCompositeKeyHash = ybg.N;
            iu8.l(composerImpl, hashKey, setCompositeKeyHash);
            iu8.j(composerImpl);
            uf1 setModifier = ybg.v;
            iu8.l(composerImpl, materializedModifier, setModifier);
            // A null label draws nothing but still opens and closes a group under its own key.
            // Otherwise the line is the uppercased string resource, then " | ", then the
            // uppercased label; a label "final" ends the line with " | FINAL".
            if (label == null) {
                composerImpl.b0(1187965453);
                composerImpl.p(false);
            } else {
                composerImpl.b0(1187965454);
                StringBuilder sb = new StringBuilder(cq8.o(2131886812, composerImpl).toUpperCase(Locale.ROOT))
                        .append(" | ");
                String upperCase2 = label.toUpperCase(Locale.ROOT);
                String labelText = sb.append(upperCase2).toString();
                cba labelStyle = cba.a(((jsa) composerImpl.j(lsa.a)).o, 0L, 0L, dn3.O, null, 0L, 0L, null, 16777211);
                daa.c(labelText, null, ((g81) composerImpl.j(i81.a)).j, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        labelStyle, composerImpl, 0, 0, 131066);
                composerImpl.p(false);
            }
            String upperCase3 = title.toUpperCase(Locale.ROOT);
            em3 fontFamily = aj5.c;
            dn3 fontWeight = dn3.P;
            long fontSize = mn8.o(26);
            cba titleStyle = new cba(0L, fontSize, fontWeight, fontFamily, 0L, 0, 0L, 16777177);
            js2 colorsLocal = i81.a;
            long textColor = ((g81) composerImpl.j(colorsLocal)).g;
            // Integer.MAX_VALUE lifts the cap while expandedState is true; otherwise the title
            // stops at 3 lines.
            int maxLines = ((Boolean) expandedState.getValue()).booleanValue() ? Integer.MAX_VALUE : 3;
            Object rememberedValue3 = composerImpl.O();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new StateLambda(showToggleState, (byte) 27);
                composerImpl.l0(rememberedValue3);
            }
            daa.c(upperCase3, null, textColor, 0L, null, 0L, null, 0L, 2, false, maxLines, 0,
                    (Function1) rememberedValue3, titleStyle, composerImpl, 0, 1573248, 45050);
            jt6 fillModifier = og9.e(modifier, 1.0F);
            // This box fills the width and holds a row aligned by zb8.v. Where the first container
            // calls iu8.l with the N setter and then iu8.j, this one calls rf1.q with the hash and
            // the N setter.
            yb6 boxPolicy = jl0.c(zb8.e, false);
            int compositeKeyHash2 = Long.hashCode(composerImpl.T);
            bo7 localMap2 = composerImpl.l();
            jt6 materializedModifier2 = z91.I(composerImpl, fillModifier);
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            iu8.l(composerImpl, boxPolicy, setMeasurePolicy);
            iu8.l(composerImpl, localMap2, setLocalMap);
            rf1.q(compositeKeyHash2, composerImpl, setCompositeKeyHash, composerImpl);
            iu8.l(composerImpl, materializedModifier2, setModifier);
            jt6 rowModifier = ul0.a(modifier, zb8.v);
            bu8 rowPolicy = au8.a(new uw(4.0F, true, new qw((byte) 0)), zb8.R, composerImpl, 54);
            int compositeKeyHash3 = Long.hashCode(composerImpl.T);
            bo7 localMap3 = composerImpl.l();
            jt6 materializedModifier3 = z91.I(composerImpl, rowModifier);
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            iu8.l(composerImpl, rowPolicy, setMeasurePolicy);
            iu8.l(composerImpl, localMap3, setLocalMap);
            rf1.q(compositeKeyHash3, composerImpl, setCompositeKeyHash, composerImpl);
            iu8.l(composerImpl, materializedModifier3, setModifier);
            jib.h(isa.F(ej5.x1, 0, composerImpl), null, null, null, null, 0.0F, null, composerImpl, 56, 124);
            // Passes the raw description, 10, and the pattern "dd MMMM yyyy | HH:mm" to ybg.f, and
            // shows the returned string in the theme's g colour.
            String formatted = ybg.f(10, description, "dd MMMM yyyy | HH:mm", null);
            js2 typographyLocal = lsa.a;
            cba style = ((jsa) composerImpl.j(typographyLocal)).o;
            daa.c(formatted, null, ((g81) composerImpl.j(colorsLocal)).g, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, style, composerImpl, 0, 0, 131066);
            // This p(true) closes the row. The two at the end close the box and then the column,
            // the reverse of their opening order, so the lqg.i element sits inside the box.
            composerImpl.p(true);
            if ((Boolean) showToggleState.getValue()) {
                composerImpl.b0(1698201906);
                jt6 toggleModifier = ul0.a(modifier, zb8.M);
                cba toggleStyle = cba.a(((jsa) composerImpl.j(typographyLocal)).l, 0L, 0L, dn3.O, null, 0L, 0L, null,
                        16777211);
                boolean booleanValue = (Boolean) expandedState.getValue();
                // The toggle's StateLambda is rebuilt when f(expandedState) is true, so it always
                // captures the holder that supplies booleanValue.
                boolean expandedChanged = composerImpl.f(expandedState);
                Object rememberedValue4 = composerImpl.O();
                if (expandedChanged || rememberedValue4 == empty) {
                    rememberedValue4 = new StateLambda(expandedState, (byte) 28);
                    composerImpl.l0(rememberedValue4);
                }
                lqg.i(booleanValue, (Function1) rememberedValue4, toggleModifier, toggleStyle, composerImpl, 0, 0);
                composerImpl.p(false);
            } else {
                composerImpl.b0(1698595916);
                composerImpl.p(false);
            }
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.U();
        }
        ee8 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new MatchDateHeaderRecord(label, title, description, changedFlags, (byte) 2);
        }
    }

    /**
     * Resolves the view model as FavouriteTeamPicker does, reads its uiState, and creates a
     * coroutine scope once. It then starts an effect keyed on Unit, renders pg8.b with two lambdas
     * wrapped by uzg.C under fixed keys, and finally calls cae.b with a stored navigate callback.
     */
    public static final void OnboardingScreen(
            ScreenParams viewModel,
            Function0 onNavigateToDashboard,
            Function1 onTopBarRendered,
            t71 navController,
            wg1 composer,
            int changedFlags) {
        fx3 composerImpl = (fx3) composer;
        composerImpl.d0(-828826041);
        int dirty = changedFlags | 2 | (composerImpl.h(onNavigateToDashboard) ? 32 : 16)
                | (composerImpl.h(onTopBarRendered) ? 256 : 128) | (composerImpl.h(navController) ? 2048 : 1024);
        ScreenParams currentViewModel;
        if (composerImpl.R(dirty & 1, (dirty & 0x493) != 1170)) {
            composerImpl.W();
            int dirtyFlags;
            ScreenParams resolvedViewModel;
            if ((changedFlags & 1) != 0 && !composerImpl.A()) {
                composerImpl.U();
                dirtyFlags = dirty & ~0xe;
                resolvedViewModel = viewModel;
            } else {
                m6b owner = wz5.a(composerImpl);
                if (owner == null) {
                    qw.s("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                i6b factory = c3g.C(zt8.p(owner), composerImpl);
                jv1 extras = zt8.o(owner);
                resolvedViewModel = (ScreenParams) vt8.m(zh8.a.c(ScreenParams.class), owner, null, factory, extras,
                        composerImpl);
                dirtyFlags = dirty & ~0xe;
            }
            composerImpl.q();
            currentViewModel = resolvedViewModel;
            // collectAsStateDefault seeds the holder with the flow's current value, so it starts
            // at the latest UI state rather than a separate default.
            ry6 state = collectAsStateDefault(currentViewModel.uiState, composerImpl);
            Context context = (Context) composerImpl.j(wh.b);
            Object rememberedValue = composerImpl.O();
            f5h empty = vg1.a;
            if (rememberedValue == empty) {
                // The scope is created only when the read value is the marker, so the content
                // lambda receives the same stored scope on every later pass.
                rememberedValue = b2f.x(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.l0(rememberedValue);
            }
            qs1 coroutineScope = (qs1) rememberedValue;
            Unit unit = Unit.INSTANCE;
            // The key is the constant Unit; only the lambda is replaced. It is rebuilt when the
            // navController slot has upper value 2048, h(navController) is true, or
            // h(currentViewModel) is true.
            boolean changedInstance = ((dirtyFlags & 0x1c00) == 2048 || composerImpl.h(navController))
                    | composerImpl.h(currentViewModel);
            Object rememberedValue2 = composerImpl.O();
            if (changedInstance || rememberedValue2 == empty) {
                rememberedValue2 = new MultiStateCoroutine(navController, currentViewModel, null, (byte) 26);
                composerImpl.l0(rememberedValue2);
            }
            b2f.i(composerImpl, unit, (Function2) rememberedValue2);
            long backgroundColor = ((g81) composerImpl.j(i81.a)).p;
            pg8.b(null, uzg.C(647129603, new RememberedLambda((byte) 1, state, onNavigateToDashboard), composerImpl),
                    null, null, null, 0, backgroundColor, 0L, null,
                    uzg.C(-384984424, new OnboardingContentLambda(currentViewModel, state, coroutineScope,
                            navController, onTopBarRendered, context, (byte) 5), composerImpl),
                    composerImpl, 805306416, 445);
            // 0x70 == 32 is the upper value of the onNavigateToDashboard slot.
            boolean onNavigateChanged = (dirtyFlags & 0x70) == 32;
            Object rememberedValue3 = composerImpl.O();
            if (onNavigateChanged || rememberedValue3 == empty) {
                rememberedValue3 = new NavigateLambda(onNavigateToDashboard, (byte) 14);
                composerImpl.l0(rememberedValue3);
            }
            cae.b(false, (Function0) rememberedValue3, composerImpl, 0, 1);
        } else {
            composerImpl.U();
            currentViewModel = viewModel;
        }
        ee8 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ComposeLambdaFactoryRecord(currentViewModel, onNavigateToDashboard, onTopBarRendered,
                    navController, changedFlags, (byte) 8);
        }
    }

    /**
     * Applies the measure policy and then the local map setter, in the same order the inline
     * container setup uses. Each setter goes to its own composer argument.
     */
    public static void applyMeasure(
            ybg nodeSetters, wg1 composer,
            yb6 measurePolicy, wg1 composer2,
            bo7 localMap) {
        iu8.l(composer, measurePolicy, ybg.M);
        iu8.l(composer2, localMap, ybg.w);
    }

    /**
     * Bit 2 of defaults replaces the given context with EmptyCoroutineContext. Three stored values
     * are chained. The fz producer is rebuilt when h(context) or h(flow) is true. The state holder
     * is seeded with initial only when first created. The rj9 collector is rebuilt when the
     * producer changes. b2f.j then receives flow and context with that collector, and the same
     * holder is returned each pass, so later initial values have no effect.
     */
    public static final ry6 collectAsState(
            yi3 flow, Object initial, CoroutineContext context,
            wg1 composer, int changed, int defaults) {
        if ((defaults & 2) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        fx3 composerImpl = (fx3) composer;
        boolean changedInstance = composerImpl.h(context) | composerImpl.h(flow);
        Object rememberedValue = composerImpl.O();
        f5h empty = vg1.a;
        if (changedInstance || rememberedValue == empty) {
            rememberedValue = new fz(context, flow, null, (byte) 8);
            composerImpl.l0(rememberedValue);
        }
        Function2 producer = (Function2) rememberedValue;
        Object rememberedValue2 = composerImpl.O();
        if (rememberedValue2 == empty) {
            rememberedValue2 = lo8.p(initial);
            composerImpl.l0(rememberedValue2);
        }
        ry6 state = (ry6) rememberedValue2;
        boolean producerChanged = composerImpl.h(producer);
        Object rememberedValue3 = composerImpl.O();
        if (producerChanged || rememberedValue3 == empty) {
            rememberedValue3 = new rj9(producer, state, null, (byte) 1);
            composerImpl.l0(rememberedValue3);
        }
        b2f.j(flow, context, (Function2) rememberedValue3, composerImpl);
        return state;
    }

    /**
     * Uses stateFlow.getValue() as the seed and passes zero for both flag words; the empty context
     * is passed explicitly rather than through the defaults bit.
     */
    public static final ry6 collectAsStateDefault(
            yp9 stateFlow, wg1 composer) {
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        return collectAsState(stateFlow, stateFlow.getValue(), context, composer, 0, 0);
    }

    /**
     * Scans forward from i and returns the index of the first '\n', or text.length() if none
     * follows. For "ab\ncd", i = 0 gives 2 and i = 3 gives 5. An i at or past the end returns the
     * length without reading any character.
     */
    public static final int indexOfLineEnd(int i, CharSequence text) {
        for (int i2 = i; i2 < text.length(); i2++) {
            if (text.charAt(i2) == '\n') {
                return i2;
            }
        }
        return text.length();
    }

    /**
     * Scans backward and returns the index just after the nearest '\n' before i, or 0 if there is
     * none. For "ab\ncd", i = 4 checks 'c', then finds '\n' and returns 3. i must not exceed
     * text.length(), since charAt(i - 1) is read first.
     */
    public static final int indexOfLineStart(int i, CharSequence text) {
        for (int i2 = i; i2 > 0; i2--) {
            if (text.charAt(i2 - 1) == '\n') {
                return i2;
            }
        }
        return 0;
    }

    /**
     * Returns b() of a pra, and null for every other value, including null.
     */
    public static final fi5 unwrapOrNull(fi5 type) {
        if (type instanceof pra) {
            return ((pra) type).b();
        }
        return null;
    }

    /**
     * On SDK 28 and up, the parameters come straight from dr.z. Below that, the TextPaint copy
     * constructor snapshots the view's paint, and break strategy and hyphenation frequency are
     * read from the view. Password transformations force LTR direction; otherwise the view's text
     * direction is mapped below.
     */
    public static hz7 buildTextLayoutParams(ju textView) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 28) {
            return new hz7(dr.z(textView));
        }
        TextPaint emojiTextPaint = new TextPaint(textView.getPaint());
        TextDirectionHeuristic emojiDirHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        int emojiBreakStrategy = textView.getBreakStrategy();
        int emojiHyphenationFrequency = textView.getHyphenationFrequency();
        if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
            emojiDirHeuristic = TextDirectionHeuristics.LTR;
        } else if (sdk >= 28 && (textView.getInputType() & 0xf) == 3) {
            // Numeric input: direction follows the locale's digit directionality.
            byte directionality = Character.getDirectionality(
                    dr.m(DecimalFormatSymbols.getInstance(textView.getTextLocale()))[0].codePointAt(0));
            emojiDirHeuristic = directionality != 1 && directionality != 2 ? TextDirectionHeuristics.LTR
                    : TextDirectionHeuristics.RTL;
        } else {
            boolean isRtl = textView.getLayoutDirection() == 1;
            // The cases follow View's TEXT_DIRECTION constants: 2 any-RTL, 3 LTR, 4 RTL, 5 locale,
            // 6 first-strong LTR (already the default, so nothing is set), and 7 first-strong RTL.
            // Other values, such as inherit (0) or first-strong (1), fall back to the layout
            // direction, where 1 means RTL.
            switch (textView.getTextDirection()) {
                case 2:
                    emojiDirHeuristic = TextDirectionHeuristics.ANYRTL_LTR;
                    break;
                case 3:
                    emojiDirHeuristic = TextDirectionHeuristics.LTR;
                    break;
                case 4:
                    emojiDirHeuristic = TextDirectionHeuristics.RTL;
                    break;
                case 5:
                    emojiDirHeuristic = TextDirectionHeuristics.LOCALE;
                    break;
                case 6:
                    break;
                case 7:
                    emojiDirHeuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    break;
                default:
                    if (isRtl) {
                        emojiDirHeuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    }
                    break;
            }
        }
        return new hz7(emojiTextPaint, emojiDirHeuristic, emojiBreakStrategy, emojiHyphenationFrequency);
    }

    /**
     * Passes replacement through unwrapOrNull first, so only a pra replacement survives. Any other
     * replacement becomes null, and the result is type with its pra layers stripped.
     */
    public static final jwa applyStyle(jwa type, fi5 replacement) {
        return applyStyleRecursive(type, unwrapOrNull(replacement));
    }

    /**
     * The match ignores case, so "A.CLASS" also counts as a class file and makes this return
     * false.
     */
    public static boolean isNotClassFile(am7 entry) {
        return !kotlin.text.StringsKt.endsWith(entry.b(), ".class", true);
    }

    /**
     * A negative height goes to jq8.n() and the method stops. Below SDK 28, top padding becomes
     * height plus the font's top (with font padding) or ascent, both negative: ascent -20 and
     * height 30 give padding 10. A height of 20 or less in that example leaves the padding alone.
     */
    public static void setFirstBaselineToTopHeight(
            TextView textView, int height) {
        if (height < 0) {
            jq8.n();
            return;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            dr.K(textView, height);
            return;
        }
        Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
        boolean includeFontPadding = textView.getIncludeFontPadding();

        int absLeading = includeFontPadding ? fontMetricsInt.top : fontMetricsInt.ascent;
        if (height > Math.abs(absLeading)) {
            textView.setPadding(textView.getPaddingLeft(),
                    height + absLeading,
                    textView.getPaddingRight(), textView
                            .getPaddingBottom());

        }
    }

    /**
     * Bottom padding becomes height minus the font's bottom (with font padding) or descent, both
     * positive: descent 5 and height 12 give padding 7. Heights of 5 or less in that example leave
     * the padding unchanged. Unlike the top version, every SDK level takes this path.
     */
    public static void setLastBaselineToBottomHeight(
            TextView textView, int height) {
        if (height < 0) {
            jq8.n();
            return;
        }
        Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
        boolean includeFontPadding = textView.getIncludeFontPadding();

        int absDescent = includeFontPadding ? fontMetricsInt.bottom : fontMetricsInt.descent;
        if (height > Math.abs(absDescent)) {
            textView.setPadding(
                    textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), height - absDescent);

        }
    }

    /**
     * getFontMetricsInt(null) returns the font's line spacing, and the difference is applied as
     * extra spacing with multiplier 1. Font height 20 and target 24 add 4. Equal heights skip the
     * call, and a smaller target gives negative extra spacing.
     */
    public static void setLineHeight(TextView textView, int height) {
        if (height < 0) {
            jq8.n();
            return;
        }
        int initialFontHeight = textView.getPaint().getFontMetricsInt(null);
        if (height != initialFontHeight) {
            textView.setLineSpacing(height - initialFontHeight, 1.0f);
        }

    }

    /**
     * Only builds a pm1 around function0 (tag 4) and a un1 around that (tag 2); function0 is not
     * called here.
     */
    public static final un1 createFlowFromCallback(
            Function0 function0) {
        pm1 block = new pm1(function0, null, (byte) 4);
        return new un1(block, (byte) 2);
    }

    /**
     * Reverses wrapActionModeCallback. On SDK 26 and up, a jba wrapper yields its inner field a;
     * any other callback, and every callback on older levels, is returned as is.
     */
    public static ActionMode.Callback unwrapActionModeCallback(ActionMode.Callback callback) {
        return (callback instanceof jba)
                && Build.VERSION.SDK_INT >= 26
                ? ((jba) callback).a : callback;
    }

    /**
     * Wraps only on SDK 26 and 27, and only callbacks that are non-null and not already jba, so
     * repeated calls never nest wrappers. On other levels the callback passes through unchanged.
     */
    public static ActionMode.Callback wrapActionModeCallback(ActionMode.Callback callback, TextView textView) {
        if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT <= 27) {
            if (!(callback instanceof jba) && callback != null) {
                return new jba(callback, textView);
            }
        }
        return callback;
    }

    /**
     * Strips pra layers recursively through e(). If the replacement is non-null and differs from
     * the stripped type, a gf9 is wrapped as kf9, a bi3 as ei3, and any other type goes to vma.s()
     * and yields null. A null or equal replacement returns the stripped type.
     */
    public static final jwa applyStyleRecursive(jwa type, fi5 replacement) {
        if (type instanceof pra) {
            return applyStyleRecursive(((pra) type).e(), replacement);
        }
        if (replacement != null && !replacement.equals(type)) {
            if (type instanceof gf9) {
                return new kf9((gf9) type, replacement);
            }
            if (type instanceof bi3) {
                return new ei3((bi3) type, replacement);
            }
            vma.s();
            type = null;
        }
        return type;
    }

    /**
     * Builds a b52 client and waits up to 50000 ms on its queue w for one response; poll returns
     * null on timeout. An interrupt is reported with code 2009, and code 3004 is reported after
     * every wait. A response with i == 7 sets the static kuf.e to 3, and any other response sets
     * it to 2. A timeout or interrupt leaves kuf.e untouched and returns a default-constructed
     * uvf.
     */
    public static uvf fetchWithTimeout(Context context, r4e options, String str, String str2, kuf reporter) {
        b52 client = new b52(context, options, str, str2, reporter);
        uvf response = null;
        try {
            response = (uvf) ((LinkedBlockingQueue) client.w).poll(50000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            client.b(2009, client.d, e);
        }
        client.b(3004, client.d, null);
        if (response != null) {
            kuf.e = response.i == 7 ? 3 : 2;
        }
        if (response != null) {
            return response;
        }
        return new uvf();
    }

    /**
     * A false condition goes to jq8.n() with no message; true does nothing.
     */
    public static void checkArgument(boolean z) {
        if (!z) {
            jq8.n();
        }
    }

    /**
     * Computes the 16-byte Poly1305 tag of data under a 32-byte key, where bytes 0 to 15 give r
     * and bytes 16 to 31 give s. The accumulator h and the multiplier r are held as five 26-bit
     * limbs in longs. Each 16-byte block, plus a high 1 bit, is added to h, and h is multiplied by
     * r modulo 2^130 - 5. At the end, h is fully reduced, added to s modulo 2^128, and written
     * little-endian. Empty data skips the loop, so the tag equals s.
     */
    public static byte[] poly1305Mac(byte[] key, byte[] data) {
        // Reads at byte offsets 0, 3, 6, 9 and 12 with shifts 0, 2, 4, 6 and 8, placing the limbs
        // at bits 0, 26, 52, 78 and 104 of r.
        long k0 = readLeInt(0, key);
        long k1 = readLeInt(3, key) >> 2;
        long k2 = readLeInt(6, key) >> 4;
        long k3 = readLeInt(9, key) >> 6;
        long k4 = readLeInt(12, key) >> 8;

        // The masks cut each limb to 26 bits (20 for the top one) and also clear the bits Poly1305
        // requires to be zero in r, known as the key clamp.
        k0 &= 0x3ffffff;
        k1 &= 0x3ffff03;
        k2 &= 0x3ffc0ff;
        k3 &= 0x3f03fff;
        k4 &= 0xfffff;
        // Since 2^130 is congruent to 5 modulo 2^130 - 5, any product term at 2^130 or above folds
        // back as 5 times that term. Precomputing k1*5 to k4*5 supplies these folded multipliers.
        long k1_5 = k1 * 5;
        long k2_5 = k2 * 5;
        long k3_5 = k3 * 5;
        long k4_5 = k4 * 5;

        // The 17 bytes hold up to 16 message bytes plus the appended 1. A full block puts the 1 at
        // index 16, which t4 shifts to bit 128. A short block puts it right after the data and
        // zeroes the rest: 5 bytes place the 1 at index 5, which is bit 40.
        byte[] inputBlock = new byte[17];
        long h0 = 0;
        long h1 = 0;
        long h2 = 0;
        long h3 = 0;
        long h4 = 0;
        for (int inputOffset = 0; inputOffset < data.length; inputOffset += 16) {
            int inputLen = Math.min(16, data.length - inputOffset);
            System.arraycopy(data, inputOffset, inputBlock, 0, inputLen);
            inputBlock[inputLen] = 1;
            if (inputLen != 16) {
                Arrays.fill(inputBlock, inputLen + 1, inputBlock.length, (byte) 0);
            }
            long t0 = readLeInt(0, inputBlock) & 0x3ffffff;
            long t1 = (readLeInt(3, inputBlock) >> 2) & 0x3ffffff;
            long t2 = (readLeInt(6, inputBlock) >> 4) & 0x3ffffff;
            // t3 and t4 need no 26-bit mask. Bytes 9 to 12 shifted by 6 leave exactly 26 bits.
            // Bytes 12 to 15 shifted by 8 leave 24 bits, topped by the appended byte at bit 24.
            long t3 = (readLeInt(9, inputBlock) >> 6);
            long t4 = (readLeInt(12, inputBlock) >> 8) | (inputBlock[16] << 24);

            h0 += t0;
            h1 += t1;
            h2 += t2;
            h3 += t3;
            h4 += t4;

            // After the carry step, each h limb stays below about 2^27 and each multiplier below
            // 2^29. Every product is therefore under 2^56 and each five-term sum under 2^59, well
            // within a signed long.
            final long h0k0 = h0 * k0;
            final long h0k1 = h0 * k1;
            final long h0k2 = h0 * k2;
            final long h0k3 = h0 * k3;
            final long h0k4 = h0 * k4;
            final long h1k0 = h1 * k0;
            final long h1k1 = h1 * k1;
            final long h1k2 = h1 * k2;
            final long h1k3 = h1 * k3;
            final long h1k4_5 = h1 * k4_5;
            final long h2k0 = h2 * k0;
            final long h2k1 = h2 * k1;
            final long h2k2 = h2 * k2;
            final long h2k3_5 = h2 * k3_5;
            final long h2k4_5 = h2 * k4_5;
            final long h3k0 = h3 * k0;
            final long h3k1 = h3 * k1;
            final long h3k2_5 = h3 * k2_5;
            final long h3k3_5 = h3 * k3_5;
            final long h3k4_5 = h3 * k4_5;
            final long h4k0 = h4 * k0;
            final long h4k1_5 = h4 * k1_5;
            final long h4k2_5 = h4 * k2_5;
            final long h4k3_5 = h4 * k3_5;
            final long h4k4_5 = h4 * k4_5;

            // Each xi collects the products whose limb indices sum to i, plus those summing to i +
            // 5 through the times-5 multipliers. For example, x0 takes h1·k4, h2·k3, h3·k2 and
            // h4·k1 in folded form.
            long x0 = (h0k0 + h1k4_5 + h2k3_5 + h3k2_5 + h4k1_5);
            long x1 = (h0k1 + h1k0 + h2k4_5 + h3k3_5 + h4k2_5);
            long x2 = (h0k2 + h1k1 + h2k0 + h3k4_5 + h4k3_5);
            long x3 = (h0k3 + h1k2 + h2k1 + h3k0 + h4k4_5);
            long x4 = (h0k4 + h1k3 + h2k2 + h3k1 + h4k0);

            long u;

            // Carries ripple upward, leaving 26 bits per limb. The carry out of x4 is worth 2^130,
            // so it folds into h0 times 5. One more carry from h0 into h1 keeps h0 within 26 bits.
            h0 = x0 & 0x3ffffff;
            x1 += x0 >> 26;
            h1 = x1 & 0x3ffffff;
            x2 += x1 >> 26;
            h2 = x2 & 0x3ffffff;
            x3 += x2 >> 26;
            h3 = x3 & 0x3ffffff;
            x4 += x3 >> 26;
            h4 = x4 & 0x3ffffff;
            u = 5 * (x4 >> 26);
            h0 += u;
            u = h0 >> 26;
            h0 = h0 & 0x3ffffff;
            h1 += u;

        }

        // A full carry pass after the last block, including the fold from h4 into h0, leaves h0 to
        // h4 within 26 bits each. At this point h is below 2^130 but may still be 2^130 - 5 or
        // more.
        long u;
        u = h0 >> 26;
        h0 = h0 & 0x3ffffff;
        h1 += u;
        u = h1 >> 26;
        h1 = h1 & 0x3ffffff;
        h2 += u;
        u = h2 >> 26;
        h2 = h2 & 0x3ffffff;
        h3 += u;
        u = h3 >> 26;
        h3 = h3 & 0x3ffffff;
        h4 += u;
        u = h4 >> 26;
        h4 = h4 & 0x3ffffff;
        h0 += u * 5;
        u = h0 >> 26;
        h0 = h0 & 0x3ffffff;
        h1 += u;

        // Adds 5 to h with carries and subtracts 2^130 from the top limb. h4MinusP is negative
        // exactly when h < 2^130 - 5, meaning h is already reduced.
        long h0MinusP = h0 + 5;
        long h1MinusP = h1 + (h0MinusP >> 26);
        h0MinusP = h0MinusP & 0x3ffffff;
        long h2MinusP = h2 + (h1MinusP >> 26);
        h1MinusP = h1MinusP & 0x3ffffff;
        long h3MinusP = h3 + (h2MinusP >> 26);
        h2MinusP = h2MinusP & 0x3ffffff;
        long h4MinusP = h4 + (h3MinusP >> 26);
        h3MinusP = h3MinusP & 0x3ffffff;
        h4MinusP = h4MinusP - (1L << 26);

        // The arithmetic shift turns the sign into all ones or all zeros, which picks either h or
        // h - p limb by limb without branching on the value.
        long mask = (h4MinusP >> 63);

        h0 &= mask;
        h1 &= mask;
        h2 &= mask;
        h3 &= mask;
        h4 &= mask;

        mask = ~mask;
        h0 |= h0MinusP & mask;
        h1 |= h1MinusP & mask;
        h2 |= h2MinusP & mask;
        h3 |= h3MinusP & mask;
        h4 |= h4MinusP & mask;

        // Repacks five 26-bit limbs into four 32-bit words. Limb 1 starts at bit 26, so it shifts
        // left 26 into word 0 and right 6 into word 1, and the other limbs follow the same
        // pattern. Bits above 128 are masked away.
        h0 = (h0) | (h1 << 26);
        h1 = (h1 >> 6) | (h2 << 20);
        h2 = (h2 >> 12) | (h3 << 14);
        h3 = (h3 >> 18) | (h4 << 8);
        h0 &= 0xffffffffL;
        h1 &= 0xffffffffL;
        h2 &= 0xffffffffL;
        h3 &= 0xffffffffL;

        // Adds s word by word, carrying bit 32 of each sum into the next word. The carry out of
        // word 3 is dropped, which gives addition modulo 2^128.
        long s0 = (h0 + readLeInt(16, key));
        h0 = s0 & 0xffffffffL;
        long s1 = h1 + readLeInt(20, key) + (s0 >> 32);
        h1 = s1 & 0xffffffffL;
        long s2 = h2 + readLeInt(24, key) + (s1 >> 32);
        h2 = s2 & 0xffffffffL;
        long s3 = h3 + readLeInt(28, key) + (s2 >> 32);
        h3 = s3 & 0xffffffffL;

        byte[] result = new byte[16];
        writeLeInt(result, h0, 0);
        writeLeInt(result, h1, 4);
        writeLeInt(result, h2, 8);
        writeLeInt(result, h3, 12);
        return result;
    }

    /**
     * Assembles four bytes, least significant first, into an unsigned value in a long, so bytes 01
     * 02 03 04 give 0x04030201. The & 0xffL masks make a byte 0xff contribute 255 rather than -1.
     * Needs pos + 3 < data.length.
     */
    public static long readLeInt(int pos, byte[] data) {
        return ((data[pos] & 0xffL)) |
                ((data[pos + 1] & 0xffL) << 8) |
                ((data[pos + 2] & 0xffL) << 16) |
                ((data[pos + 3] & 0xffL) << 24);
    }

    /**
     * A false condition sends str to qw.o; true does nothing.
     */
    public static void checkArgumentWithMessage(String str, boolean z) {
        if (!z) {
            qw.o(str);
        }
    }

    /**
     * Parses boxes with fe8.E from a read-only view, so the parse does not move destination's
     * position or limit. For each box whose a equals 5, it reads a value with fe8.K from a
     * read-only view of the payload, leaving the payload's own position untouched. A payload too
     * short for that read is skipped. When the value is 4, byte 31 is written into destination at
     * the absolute index payload.position(), without moving destination's position. The write is
     * skipped when ignoreFlags is set and z4f.f accepts the rest of the payload.
     */
    public static void patchBoxPayload(ByteBuffer destination, boolean ignoreFlags) {
        ByteBuffer metadata = destination.asReadOnlyBuffer();
        ArrayList<k6g> boxes = (ArrayList<k6g>) fe8.E(metadata);
        for (k6g boxRef : boxes) {
            int lengthSize = boxRef.a;
            ByteBuffer payload = boxRef.b;
            if (lengthSize == 5) {
                int readVarint;
                ByteBuffer payloadVar;
                try {
                    boolean validationState = lengthSize == 5;
                    tt8.w(validationState);
                    payloadVar = payload.asReadOnlyBuffer();
                    readVarint = fe8.K(payloadVar);
                } catch (BufferUnderflowException ignoredException) {
                    continue;
                }
                if (readVarint == 4) {
                    boolean shouldSkip = false;
                    if (ignoreFlags) {
                        int rangeStart = payloadVar.position();
                        int limit = payloadVar.limit();
                        if (z4f.f(payloadVar, rangeStart, limit)) {
                            shouldSkip = true;
                        } else {
                            shouldSkip = false;
                        }
                    }
                    if (!shouldSkip) {
                        destination.put(payload.position(), (byte) 31);
                    }
                }
            }
        }
    }

}
