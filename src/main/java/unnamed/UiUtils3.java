/*
 * Static helpers in two groups. RootNavigation and TheListRoute are composer-driven screens with a
 * shared pattern: each packs a 3-bit change field per argument into an int, and caches objects
 * through O() and l0 against the vg1.a sentinel. Each also passes coroutine blocks to b2f.i with
 * state keys, picks dialogs from boolean and connection state, and ends by storing a restart
 * object that holds its arguments. EmptyLayout writes a fixed set of properties through the same
 * composer. The other methods stand alone: nullable-int parcel writing, child view lookup,
 * text-size span clearing and unit scaling (both using the -Float.MAX_VALUE sentinel), map and
 * array capacity sizing, StrictMode widening, and reading a table into two long arrays.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.StrictMode;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class UiUtils3 {
    public static final int DEFAULT_TYPE = 0;
    public static ConfigRecord2 instance;

    public UiUtils3() {}

    /**
     * Builds the root screen. It gets a SplashViewModel on the default path and collects
     * connection and readiness state. It shows at most one of two connection-related dialogs plus
     * up to two more dialogs driven by flags that ClientProvider also receives. Finally it hands
     * holder3 and a ClientProvider to wk1.l with the splashscreen_graph and root_graph strings.
     */
    public static final void RootNavigation(l17 holder3, AppSession2 appSession2, boolean z, Navigator2 navigator2, SplashViewModel splashViewModel, wg1 composer, int i) {
        fx3 composerImpl = (fx3) composer;
        composerImpl.d0(1762619092);
        // Packs a 3-bit field per parameter into i2: holder3 at 4 if h is true, else 2;
        // appSession2 at 32/16; z at 256/128; navigator2 at 2048/1024. 8192 is always set in the
        // splashViewModel field. For example, if only holder3's check is true, the added bits are
        // 4|16|128|1024|8192 = 9364.
        int i2 = i | (composerImpl.h(holder3) ? 4 : 2) | (composerImpl.h(appSession2) ? 32 : 16) | (composerImpl.g(z) ? 256 : 128) | (composerImpl.h(navigator2) ? 2048 : 1024) | 8192;
        // R's second argument is false only when bit 0 is clear and every field holds its low flag
        // (2, 16, 128, 1024, 8192), that is, when i2 & 9363 equals 9362. With the 9364 example the
        // masked value is 9360, so the argument is true.
        if (composerImpl.R(i2 & 1, (i2 & 9363) != 9362)) {
            composerImpl.W();
            // When bit 0 of i is set and A() is false, the passed splashViewModel is kept. On both
            // paths, -57345 (~0xE000) clears the splashViewModel field of i2.
            if ((i & 1) != 0 && !composerImpl.A()) {
                composerImpl.U();
                i2 &= -57345;
            } else {
                // Otherwise splashViewModel is replaced by one built from the owner, its factory
                // and its extras. A null owner is reported through Logger3.fail and the method
                // returns at once.
                m6b owner = wz5.a(composerImpl);
                if (owner == null) {
                    Logger3.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                i6b factory = c3g.C(zt8.p(owner), composerImpl);
                jv1 extras = zt8.o(owner);
                int i3 = i2 & -57345;
                splashViewModel = (SplashViewModel) vt8.m(zh8.a.c(SplashViewModel.class), owner, null, factory, extras, composerImpl);
                i2 = i3;
            }
            composerImpl.q();
            Context context = (Context) composerImpl.j(wh.b);
            // Every cached object below follows one pattern: O() is called, and a new object is
            // built and handed to l0 only when O() returns the vg1.a sentinel or a listed change
            // check is true. Otherwise the O() result is reused.
            Object rememberedValue = composerImpl.O();
            f5h obj = vg1.a;
            if (rememberedValue == obj) {
                rememberedValue = lo8.p(Boolean.FALSE);
                composerImpl.l0(rememberedValue);
            }
            ry6 mutableState = (ry6) rememberedValue;
            Object rememberedValue2 = composerImpl.O();
            if (rememberedValue2 == obj) {
                rememberedValue2 = lo8.p(Boolean.FALSE);
                composerImpl.l0(rememberedValue2);
            }
            ry6 mutableState2 = (ry6) rememberedValue2;
            // Utils is created on every pass rather than through the cached pattern, and it is one
            // of the inputs checked before ClientProvider is rebuilt.
            Utils utils = new Utils(context, false);
            Object rememberedValue3 = composerImpl.O();
            if (rememberedValue3 == obj) {
                rememberedValue3 = new FlowHolder(context);
                composerImpl.l0(rememberedValue3);
            }
            // The connection state is Available until the FlowHolder flow supplies a value. The
            // FlowHolder itself is built once, from the context.
            ry6 mutableState3 = zn8.f(((FlowHolder) rememberedValue3).flow, ConnectionState.Available, null, composerImpl, 48, 2);
            ry6 mutableState4 = zn8.g(splashViewModel.isReady, composerImpl);
            Boolean isReady = (Boolean) mutableState4.getValue();
            // i4 holds navigator2's field, and i4 == 2048 means its check was already true when
            // the flags were packed, so h is called again only when that is not known. The
            // tracking coroutine is rebuilt when either mutableState4 or navigator2 reports a
            // change.
            boolean changed = composerImpl.f(mutableState4);
            int i4 = i2 & 7168;
            boolean z2 = changed | (i4 == 2048 || composerImpl.h(navigator2));
            Object rememberedValue4 = composerImpl.O();
            if (z2 || rememberedValue4 == obj) {
                rememberedValue4 = new EventTrackingCoroutine(navigator2, mutableState4, null);
                composerImpl.l0(rememberedValue4);
            }
            // EventTrackingCoroutine is passed with isReady as its key.
            b2f.i(composerImpl, isReady, (Function2) rememberedValue4);
            Object rememberedValue5 = composerImpl.O();
            if (rememberedValue5 == obj) {
                rememberedValue5 = lo8.p(Boolean.FALSE);
                composerImpl.l0(rememberedValue5);
            }
            ry6 mutableState5 = (ry6) rememberedValue5;
            // The Mapper becomes taskRunner, shared by the connection dialog's two actions, by
            // ConnectionStateEffect and by the TaskRunner in the second dialog.
            boolean changed2 = composerImpl.h(splashViewModel) | composerImpl.h(holder3);
            Object rememberedValue6 = composerImpl.O();
            if (changed2 || rememberedValue6 == obj) {
                rememberedValue6 = new Mapper(splashViewModel, holder3, (byte) 25);
                composerImpl.l0(rememberedValue6);
            }
            Function0 taskRunner = (Function0) rememberedValue6;
            ConnectionState connectionState = (ConnectionState) mutableState3.getValue();
            boolean changed3 = composerImpl.f(mutableState3) | composerImpl.f(taskRunner);
            Object rememberedValue7 = composerImpl.O();
            if (changed3 || rememberedValue7 == obj) {
                // ConnectionStateEffect receives taskRunner, the connection state, and
                // mutableState5, the flag that shows the second dialog below. It is passed with
                // the current connection state as its key.
                rememberedValue7 = new ConnectionStateEffect(taskRunner, mutableState3, mutableState5, null, (byte) 9);
                composerImpl.l0(rememberedValue7);
            }
            b2f.i(composerImpl, connectionState, (Function2) rememberedValue7);
            // The connection dialog takes priority. The dialog flagged by the connection effect
            // appears only while the connection state is Available.
            if ((ConnectionState) mutableState3.getValue() != ConnectionState.Available) {
                composerImpl.b0(-82917637);
                // Both action slots get taskRunner, so either action takes the same path.
                MessageDialogs.MessageDialog(cq8.o(2131886377, composerImpl), cq8.o(2131886378, composerImpl), null, cq8.o(2131886376, composerImpl), null, false, taskRunner, taskRunner, null, composerImpl, 1572864, 556);
                composerImpl.p(false);
            } else if ((Boolean) mutableState5.getValue()) {
                // Reached only while the state is Available and mutableState5 is true. It reuses
                // title 2131886377 and the confirm text of the connection dialog but shows a
                // different message.
                composerImpl.b0(-82253276);
                String title = cq8.o(2131886377, composerImpl);
                String message = cq8.o(2131886379, composerImpl);
                String confirm = cq8.o(2131886376, composerImpl);
                boolean changed4 = composerImpl.h(splashViewModel);
                Object rememberedValue8 = composerImpl.O();
                if (changed4 || rememberedValue8 == obj) {
                    // The first action is a LoadState on the view model. The second is a
                    // TaskRunner holding navigator2 and taskRunner, rebuilt when either of them
                    // changes.
                    rememberedValue8 = new LoadState(splashViewModel, (byte) 13);
                    composerImpl.l0(rememberedValue8);
                }
                Function0 loadState = (Function0) rememberedValue8;
                boolean changed5 = composerImpl.f(taskRunner) | (i4 == 2048 || composerImpl.h(navigator2));
                Object rememberedValue9 = composerImpl.O();
                if (changed5 || rememberedValue9 == obj) {
                    rememberedValue9 = new TaskRunner(navigator2, taskRunner, (byte) 1);
                    composerImpl.l0(rememberedValue9);
                }
                MessageDialogs.MessageDialog(title, message, null, confirm, null, false, loadState, (Function0) rememberedValue9, null, composerImpl, 1572864, 556);
                composerImpl.p(false);
            } else {
                composerImpl.b0(-80966962);
                composerImpl.p(false);
            }
            // The two dialogs below are shown independently of the ones above and of each other,
            // each driven by a flag that ClientProvider also receives.
            if ((Boolean) mutableState.getValue()) {
                composerImpl.b0(-80921516);
                String stringResource = cq8.o(2131887208, composerImpl);
                String stringResource2 = cq8.o(2131887207, composerImpl);
                // Locale.ROOT keeps the upper-casing independent of the device locale, so rules
                // such as the Turkish dotted i cannot change the label.
                String upperCase = cq8.o(2131887371, composerImpl).toUpperCase(Locale.ROOT);
                Object rememberedValue6b = composerImpl.O();
                if (rememberedValue6b == obj) {
                    // DialogAction codes 14, 15 and 16 all act on mutableState and have no change
                    // check, so they are built only when O() returns the sentinel.
                    rememberedValue6b = new DialogAction(mutableState, (byte) 14);
                    composerImpl.l0(rememberedValue6b);
                }
                Function0 function0 = (Function0) rememberedValue6b;
                Object rememberedValue7b = composerImpl.O();
                if (rememberedValue7b == obj) {
                    rememberedValue7b = new DialogAction(mutableState, (byte) 15);
                    composerImpl.l0(rememberedValue7b);
                }
                Function0 function02 = (Function0) rememberedValue7b;
                Object rememberedValue8b = composerImpl.O();
                if (rememberedValue8b == obj) {
                    rememberedValue8b = new DialogAction(mutableState, (byte) 16);
                    composerImpl.l0(rememberedValue8b);
                }
                // Unlike the other dialogs, this one also fills the ninth function slot.
                MessageDialogs.MessageDialog(stringResource, stringResource2, null, upperCase, null, false, function0, function02, (Function0) rememberedValue8b, composerImpl, 918552576, 108);
                composerImpl.p(false);
            } else {
                composerImpl.b0(-80496754);
                composerImpl.p(false);
            }
            if ((Boolean) mutableState2.getValue()) {
                composerImpl.b0(-80450843);
                // Same layout as the dialog above, with its own strings and only two actions:
                // codes 17 and 18 on mutableState2.
                String stringResource3 = cq8.o(2131886628, composerImpl);
                String stringResource4 = cq8.o(2131886629, composerImpl);
                String upperCase2 = cq8.o(2131887371, composerImpl).toUpperCase(Locale.ROOT);
                Object rememberedValue9b = composerImpl.O();
                if (rememberedValue9b == obj) {
                    rememberedValue9b = new DialogAction(mutableState2, (byte) 17);
                    composerImpl.l0(rememberedValue9b);
                }
                Function0 function03 = (Function0) rememberedValue9b;
                Object rememberedValue10 = composerImpl.O();
                if (rememberedValue10 == obj) {
                    rememberedValue10 = new DialogAction(mutableState2, (byte) 18);
                    composerImpl.l0(rememberedValue10);
                }
                MessageDialogs.MessageDialog(stringResource3, stringResource4, null, upperCase2, null, false, function03, (Function0) rememberedValue10, null, composerImpl, 113246208, 620);
                composerImpl.p(false);
            } else {
                composerImpl.b0(-80073170);
                composerImpl.p(false);
            }
            // ClientProvider is rebuilt when appSession2, z, navigator2, holder3 or utils report a
            // change. (i2 & 896) == 256 reads z's changed flag from the packed field without
            // calling g again.
            boolean changed6 = composerImpl.h(appSession2) | (i2 & 896) == 256 | (i4 == 2048 || composerImpl.h(navigator2)) | composerImpl.h(holder3) | composerImpl.h(utils);
            Object rememberedValue11 = composerImpl.O();
            if (changed6 || rememberedValue11 == obj) {
                ClientProvider clientProvider = new ClientProvider(holder3, navigator2, appSession2, z, utils, mutableState, mutableState2);
                composerImpl.l0(clientProvider);
                rememberedValue11 = clientProvider;
            }
            // i2 & 14 forwards holder3's field, and 24624 adds fixed bits for the other arguments.
            wk1.l(holder3, "splashscreen_graph", null, null, "root_graph", null, null, null, null, null, null, (Function1) rememberedValue11, composerImpl, (i2 & 14) | 24624);
        } else {
            composerImpl.U();
        }
        // After the group closes, a non-null result from t() gets a SwitchLambda4 in its d field.
        // It holds all arguments, including the splashViewModel chosen above.
        ee8 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SwitchLambda4(holder3, appSession2, z, navigator2, splashViewModel, i, (byte) 5);
        }
    }

    /**
     * Hashes the composer's T value, passes modifier2 through z91.I, and writes the applier, the
     * current local map, the modifier and the hash through iu8.l under four ybg keys.
     */
    public static final void EmptyLayout(wg1 composer, jt6 modifier2) {
        mi nodeApplier = mi.k;
        fx3 composerImpl = (fx3) composer;
        int hashCode = Long.hashCode(composerImpl.T);
        jt6 composedToAbsoluteWindowElement = z91.I(composer, modifier2);
        bo7 currentCompositionLocalMap = composerImpl.l();
        fx3 composerImpl2 = (fx3) composer;
        composerImpl2.f0();
        // When S is true, k is called with il5.y0; otherwise o0 is called. The property writes
        // that follow run on both paths.
        if (composerImpl2.S) {
            composerImpl2.k(il5.y0);
        } else {
            composerImpl2.o0();
        }
        iu8.l(composer, nodeApplier, ybg.M);
        iu8.l(composer, currentCompositionLocalMap, ybg.w);
        iu8.j(composer);
        iu8.l(composer, composedToAbsoluteWindowElement, ybg.v);
        iu8.l(composer, hashCode, ybg.N);
        composerImpl2.p(true);
    }

    /**
     * Builds the list screen. It reads TheListState from authorizationClient and keeps three
     * boolean flags, a scope, an ErrorHandler and a qk7 built with 0 across passes. It passes two
     * coroutine blocks to b2f.i, then hands the state, the flags and seven callbacks to
     * HeaderValueParser.AdPlayerContent.
     */
    public static final void TheListRoute(ErrorResources authorizationClient, String str, Function0 function0, Navigator2 navigator2, wg1 composer, int i) {
        fx3 composerImpl = (fx3) composer;
        composerImpl.d0(812677442);
        // Uses the same field scheme as RootNavigation with four parameters: authorizationClient
        // 4/2, str 32/16 (checked through f), function0 256/128 and navigator2 2048/1024. The skip
        // test compares i2 & 1171 with 1170.
        int i2 = i | (composerImpl.h(authorizationClient) ? 4 : 2) | (composerImpl.f(str) ? 32 : 16) | (composerImpl.h(function0) ? 256 : 128) | (composerImpl.h(navigator2) ? 2048 : 1024);
        if (composerImpl.R(i2 & 1, (i2 & 1171) != 1170)) {
            composerImpl.W();
            // Both branches leave the arguments as passed; they differ only in the U call.
            if ((i & 1) != 0 && !composerImpl.A()) {
                composerImpl.U();
            }
            composerImpl.q();
            ry6 mutableState = zn8.g(authorizationClient.stateFlow, composerImpl);
            tk7 flag = authorizationClient.flag;
            Object rememberedValue = composerImpl.O();
            f5h obj = vg1.a;
            if (rememberedValue == obj) {
                rememberedValue = lo8.p(Boolean.FALSE);
                composerImpl.l0(rememberedValue);
            }
            // mutableState2, mutableState3 and mutableState4 are separate flags, each built from
            // Boolean.FALSE.
            ry6 mutableState2 = (ry6) rememberedValue;
            Object rememberedValue2 = composerImpl.O();
            if (rememberedValue2 == obj) {
                rememberedValue2 = lo8.p(Boolean.FALSE);
                composerImpl.l0(rememberedValue2);
            }
            ry6 mutableState3 = (ry6) rememberedValue2;
            Object rememberedValue3 = composerImpl.O();
            if (rememberedValue3 == obj) {
                rememberedValue3 = lo8.p(Boolean.FALSE);
                composerImpl.l0(rememberedValue3);
            }
            ry6 mutableState4 = (ry6) rememberedValue3;
            Context context = (Context) composerImpl.j(wh.b);
            Object rememberedValue4 = composerImpl.O();
            if (rememberedValue4 == obj) {
                rememberedValue4 = b2f.x(kotlin.coroutines.g.d, composerImpl);
                composerImpl.l0(rememberedValue4);
            }
            qs1 coroutineScope = (qs1) rememberedValue4;
            Object rememberedValue5 = composerImpl.O();
            if (rememberedValue5 == obj) {
                rememberedValue5 = StringFormat.rememberDefault(composerImpl);
                composerImpl.l0(rememberedValue5);
            }
            ErrorHandler errorHandler = (ErrorHandler) rememberedValue5;
            Object rememberedValue6 = composerImpl.O();
            if (rememberedValue6 == obj) {
                rememberedValue6 = new qk7(0);
                composerImpl.l0(rememberedValue6);
            }
            qk7 competitionRepository = (qk7) rememberedValue6;
            TheListPlay theListPlay = ((TheListState) mutableState.getValue()).theListPlay;
            // The count of the current play, or null when there is none, is the key for
            // CountdownCoroutine.
            Integer valueOf = theListPlay == null ? null : theListPlay.count;
            boolean changed = composerImpl.f(mutableState) | composerImpl.f(flag);
            // i3 is (i2 & 14) ^ 6. For authorizationClient's field 2 it is 4, and for 4 it is 2,
            // so h is not called; only fields 0 or 8 and above give i3 > 4 and fall back to h. The
            // (i2 & 6) == 4 term is true when the field already records a change.
            int i3 = i2 & 14 ^ 6;
            boolean z = changed | (i3 > 4 && composerImpl.h(authorizationClient) || (i2 & 6) == 4);
            int i4 = i2 & 7168;
            boolean z2 = (i4 == 2048 || composerImpl.h(navigator2)) | z;
            Object rememberedValue7 = composerImpl.O();
            if (z2 || rememberedValue7 == obj) {
                // CountdownCoroutine receives the qk7, the client, navigator2, mutableState2,
                // mutableState4, the screen state and flag. It is rebuilt when the state, flag,
                // client or navigator2 reports a change.
                rememberedValue7 = new CountdownCoroutine(competitionRepository, authorizationClient, mutableState2, navigator2, mutableState4, mutableState, flag, null, (byte) 1);
                composerImpl.l0(rememberedValue7);
            }
            b2f.i(composerImpl, valueOf, (Function2) rememberedValue7);
            Unit unit = Unit.INSTANCE;
            boolean z3 = i4 == 2048 || composerImpl.h(navigator2);
            boolean changed2 = (i3 > 4 && composerImpl.h(authorizationClient) || (i2 & 6) == 4) | z3 | composerImpl.h(coroutineScope) | composerImpl.h(context) | composerImpl.f(mutableState);
            Object rememberedValue8 = composerImpl.O();
            if (changed2 || rememberedValue8 == obj) {
                // ProfileSyncCoroutine receives the cached scope, the ErrorHandler and the
                // context. Its key is Unit.INSTANCE, a constant, unlike the count key above.
                rememberedValue8 = new ProfileSyncCoroutine(navigator2, authorizationClient, coroutineScope, errorHandler, context, mutableState, null);
                composerImpl.l0(rememberedValue8);
            }
            b2f.i(composerImpl, unit, (Function2) rememberedValue8);
            TheListState theListState = (TheListState) mutableState.getValue();
            List list = (List) flag.getValue();
            // count comes from h() on the qk7 at this pass, and RetryAction also holds that same
            // qk7.
            int count = competitionRepository.h();
            boolean booleanValue = (Boolean) mutableState2.getValue();
            boolean booleanValue2 = (Boolean) mutableState4.getValue();
            boolean booleanValue3 = (Boolean) mutableState3.getValue();
            int i5 = i2 & 896;
            // i5 == 256 reads function0's changed flag from the packed field.
            boolean changed3 = composerImpl.f(mutableState) | i5 == 256;
            Object rememberedValue9 = composerImpl.O();
            if (changed3 || rememberedValue9 == obj) {
                rememberedValue9 = new RetryAction(competitionRepository, mutableState3, function0, mutableState, (byte) 1);
                composerImpl.l0(rememberedValue9);
            }
            Function0 function02 = (Function0) rememberedValue9;
            boolean z5 = i3 > 4 && composerImpl.h(authorizationClient) || (i2 & 6) == 4;
            Object rememberedValue10 = composerImpl.O();
            if (z5 || rememberedValue10 == obj) {
                rememberedValue10 = new MultiActionLambda(authorizationClient, (byte) 18);
                composerImpl.l0(rememberedValue10);
            }
            Function1 function1 = (Function1) rememberedValue10;
            boolean z8 = composerImpl.f(mutableState) | (i4 == 2048 || composerImpl.h(navigator2)) | (i3 > 4 && composerImpl.h(authorizationClient) || (i2 & 6) == 4);
            Object rememberedValue11 = composerImpl.O();
            if (z8 || rememberedValue11 == obj) {
                rememberedValue11 = new SwitchedAction(navigator2, mutableState2, authorizationClient, mutableState, (byte) 17);
                composerImpl.l0(rememberedValue11);
            }
            Function0 function03 = (Function0) rememberedValue11;
            Object rememberedValue12 = composerImpl.O();
            if (rememberedValue12 == obj) {
                // Codes 7 and 8 both act on mutableState3 and are built only when O() returns the
                // sentinel.
                rememberedValue12 = new ToggleErrorAction(mutableState3, (byte) 7);
                composerImpl.l0(rememberedValue12);
            }
            Function0 function04 = (Function0) rememberedValue12;
            Object rememberedValue13 = composerImpl.O();
            if (rememberedValue13 == obj) {
                rememberedValue13 = new ToggleErrorAction(mutableState3, (byte) 8);
                composerImpl.l0(rememberedValue13);
            }
            Function0 function05 = (Function0) rememberedValue13;
            boolean changed5 = (i4 == 2048 || composerImpl.h(navigator2)) | i5 == 256;
            Object rememberedValue14 = composerImpl.O();
            if (changed5 || rememberedValue14 == obj) {
                // CloseAction and ResetAction both hold function0, so both are rebuilt when
                // function0's field shows a change.
                rememberedValue14 = new CloseAction(navigator2, mutableState3, function0, (byte) 1);
                composerImpl.l0(rememberedValue14);
            }
            Function0 function06 = (Function0) rememberedValue14;
            boolean z9 = i5 == 256;
            Object rememberedValue15 = composerImpl.O();
            if (z9 || rememberedValue15 == obj) {
                rememberedValue15 = new ResetAction((byte) 6, mutableState2, function0);
                composerImpl.l0(rememberedValue15);
            }
            Function0 function07 = (Function0) rememberedValue15;
            // Shifting by 15 moves str's field (0x70) into 0x380000 and navigator2's field
            // (0x1C00) into 0xE000000, the positions kept by the two masks. 0x8c00008 sets fixed
            // bits for the rest. For example, str's 32 becomes 0x100000.
            int shifted = i2 << 15;
            HeaderValueParser.AdPlayerContent(theListState, list, count, booleanValue, booleanValue2, booleanValue3, str, errorHandler, navigator2, function02, function1, function03, function04, function05, function06, function07, composerImpl, 0x380000 & shifted | 0x8c00008 | shifted & 0xe000000);
        } else {
            composerImpl.U();
        }
        ee8 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            // The restart object keeps all four arguments and the original i.
            endRestartGroup.d = new RestartGroupLambda(authorizationClient, str, function0, navigator2, i, (byte) 6);
        }
    }

    /**
     * A null num writes one int, 0. Otherwise two ints are written: 1, then the value.
     */
    public static void writeNullableInt(Parcel parcel, Integer num) {
        // A reader has to read the flag int first and read a value only after a 1, matching this
        // order.
        if (num == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(num.intValue());
    }

    /**
     * Searches only the direct children of a ViewGroup, in index order, calling findViewById on
     * each. The match may therefore be the child itself or any of its descendants, while view
     * itself is never checked. A non-ViewGroup or a group with no children gives null.
     */
    public static View findViewInChildren(View view, int i) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            View findViewById = viewGroup.getChildAt(i2).findViewById(i);
            if (findViewById != null) {
                return findViewById;
            }
        }
        return null;
    }

    /**
     * Looks up the action stored under a69.a in d and, if it has a function, calls that function
     * with an empty list it can fill. A true return yields the first list element; a missing
     * action or function, or a false return, yields null.
     */
    public static final iaa requestTextLayout(c69 measurePolicyState) {
        ArrayList arrayList = new ArrayList();
        t5 accessibilityAction = (t5) measurePolicyState.d.g(a69.a);
        if (accessibilityAction != null) {
            Function1 function1 = (Function1) accessibilityAction.b;
            if (function1 != null && ((Boolean) function1.invoke(arrayList)).booleanValue()) {
                return (iaa) arrayList.get(0);
            }
        }
        return null;
    }

    public static void clearTextSize(aw1 textLayoutState) {
        // -3.4028235E38f is -Float.MAX_VALUE, the same value scaleByUnit treats as unset. j is
        // likewise reset to Integer.MIN_VALUE.
        textLayoutState.k = -3.4028235E38f;
        textLayoutState.j = Integer.MIN_VALUE;
        CharSequence charSequence = textLayoutState.a;
        // Only Spanned text carries spans. A Spanned that is not Spannable is copied into a
        // SpannableString and stored back into a, with b set to null alongside it. A plain String
        // is left unchanged.
        if (charSequence instanceof Spanned) {
            if (!(charSequence instanceof Spannable)) {
                charSequence = SpannableString.valueOf(charSequence);
                textLayoutState.a = charSequence;
                textLayoutState.b = null;
            }
            Spannable spannable = (Spannable) charSequence;
            int length = spannable.length();
            // Only AbsoluteSizeSpan and RelativeSizeSpan are removed; all other spans stay. The
            // array is taken once before the loop, so removals do not change what is visited.
            for (Object obj : (Object[]) spannable.getSpans(0, length, Object.class)) {
                if ((obj instanceof AbsoluteSizeSpan) || (obj instanceof RelativeSizeSpan)) {
                    spannable.removeSpan(obj);
                }
            }
        }
    }

    /**
     * The -Float.MAX_VALUE sentinel passes through unchanged. Otherwise i picks the factor: 0
     * multiplies by i4, 1 by i3, 2 returns value as is, and any other i gives the sentinel. For
     * example, i = 1, value 2.5 and i3 = 3 give 7.5.
     */
    public static float scaleByUnit(int i, float value, int i3, int i4) {
        if (value == -3.4028235E38f) {
            return -3.4028235E38f;
        }
        if (i == 0) {
            return value * (float) i4;
        }
        if (i == 1) {
            return value * (float) i3;
        }
        if (i != 2) {
            return -3.4028235E38f;
        }
        return value;
    }

    /**
     * Walks the entries in the map's iteration order and returns the value of the first one whose
     * key's e equals i, or null when none matches. If several keys share that e, only the first
     * one found counts.
     */
    public static final qm findHolderByLayoutId(xm holderRegistry, int i) {
        Map.Entry entry;
        Iterator iterator = ((Iterable) holderRegistry.getLayoutNodeToHolder().entrySet()).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                entry = null;
                break;
            }
            Object next = iterator.next();
            if (((il5) ((Map.Entry) next).getKey()).e == i) {
                entry = (Map.Entry) next;
                break;
            }
        }
        Map.Entry entry2 = entry;
        if (entry2 != null) {
            return (qm) entry2.getValue();
        }
        return null;
    }

    /**
     * Starts a builder from responseInfo.a(), replaces its g with a pva built from M's b() and a()
     * values, and builds the result. All other builder fields come from a().
     */
    public static final po8 copyWithBounds(po8 responseInfo) {
        oo8 builder = responseInfo.a();
        to8 responseErrorBody = responseInfo.M;
        builder.g = new pva(responseErrorBody.b(), responseErrorBody.a());
        return builder.a();
    }

    /**
     * Codes 0, 1, 3, 5, 6 and 7 map to framework widget class names; 2, 4 and any other value give
     * null.
     */
    public static final String widgetClassName(int i) {
        if (i == 0) {
            return "android.widget.Button";
        }
        if (i == 1) {
            return "android.widget.CheckBox";
        }
        if (i != 3) {
            if (i == 5) {
                return "android.widget.ImageView";
            }
            if (i == 6) {
                return "android.widget.Spinner";
            }
            if (i != 7) {
                return null;
            }
            return "android.widget.NumberPicker";
        }
        return "android.widget.RadioButton";
    }

    /**
     * Returns a capacity of at least i4 given the current capacity i. If i already suffices, it is
     * returned. Otherwise i grows by half plus one, and if that still falls short, the result is
     * twice the highest power of two at or below i4 - 1. For example, i = 10 with i4 = 12 gives
     * 16, and i4 = 40 gives 64 because highestOneBit(39) is 32. An overflow to a negative value
     * becomes Integer.MAX_VALUE.
     */
    public static int growCapacity(int i, int i4) {
        if (i4 >= 0) {
            if (i4 <= i) {
                return i;
            }
            int i5 = i + (i >> 1) + 1;
            if (i5 < i4) {
                int highestOneBit = Integer.highestOneBit(i4 - 1);
                i5 = highestOneBit + highestOneBit;
            }
            return i5 < 0 ? Integer.MAX_VALUE : i5;
        }
        // A negative i4 is reported through Logger3.throwError; the 0 is returned only if that
        // call returns.
        Logger3.throwError("cannot store more than Integer.MAX_VALUE elements");
        return 0;
    }

    /**
     * Runs callable with the current thread's StrictMode policy widened to permit disk reads and
     * writes. The finally block restores the saved policy before any exception reaches the outer
     * catch. Any Throwable is logged and recorded with ErrorReporter under this method's tag, and
     * the method then returns null. So null is returned both when the callable returns null and
     * when it throws.
     */
    public static Object runWithLaxStrictMode(Context context, Callable callable) {
        try {
            StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            try {
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().permitDiskWrites().build());
                return callable.call();
            } finally {
                StrictMode.setThreadPolicy(threadPolicy);
            }
        } catch (Throwable th) {
            ShingleLogger.logError("Unexpected exception.", th);
            ErrorReporter.getInstance(context).record("StrictModeUtil.runWithLaxStrictMode", th);
            return null;
        }
    }

    /**
     * Sizes for i entries at 0.75. Below 3, it checks that i is not negative and returns i + 1.
     * Below 2^30, it returns ceil(i / 0.75), so 12 gives 16 and 13 gives 18. From 2^30 on, it
     * returns Integer.MAX_VALUE.
     */
    public static int mapCapacityFor(int i) {
        if (i < 3) {
            MediaUtils.checkNotNegative(i, "expectedSize");
            return i + 1;
        } else if (i < 1073741824) {
            return (int) Math.ceil(((double) i) / 0.75d);
        } else {
            return Integer.MAX_VALUE;
        }
    }

    /**
     * Builds two parallel long arrays from packetReader. After E(1), M() gives a size, b is saved
     * as start, and each array gets size / 18 slots, so a size of 40 gives 2 slots. Each slot
     * takes two d() values, followed by E(2).
     */
    public static DataHolder readSampleTable(djf packetReader) {
        packetReader.E(1);
        int allAdOpportunities = packetReader.M();
        long start = packetReader.b;
        int i2 = allAdOpportunities / 18;
        long[] jArr = new long[i2];
        long[] jArr2 = new long[i2];
        for (int i3 = 0; i3 < i2; i3++) {
            long readLong = packetReader.d();
            // A first value of -1 ends the loop early and trims both arrays to the slots filled so
            // far, so a -1 in slot 0 yields two empty arrays.
            if (readLong == -1) {
                jArr = Arrays.copyOf(jArr, i3);
                jArr2 = Arrays.copyOf(jArr2, i3);
                break;
            }
            jArr[i3] = readLong;
            jArr2[i3] = packetReader.d();
            packetReader.E(2);
        }
        // Skip whatever remains of the table
        packetReader.E((int) (start + (long) allAdOpportunities - packetReader.b));
        return new DataHolder(jArr, jArr2, (byte) 15);
    }

    public UiUtils3(int i) {}
}
