/*
 * One coroutine body class whose behavior is selected by kind. Kind 0 launches two child
 * coroutines on a card controller. Kind 1 formats a seconds value into a text-field state. Kind 2
 * decides whether to reset consent tracking and reopen the consent screen. invoke always calls
 * create to make a fresh copy bound to the given continuation and then runs invokeSuspend with
 * Unit. The five captured slots hold different types per kind, and create casts them back
 * accordingly.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import es.zenvivex.ui.view.wsc.consents.WSCConsentsActivity;

import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CoroutineRunner extends SuspendLambda2 implements Function2 {
    public final byte kind;
    /**
     * Not final because, for kind 0, create stores the coroutine scope here after construction.
     */
    public Object scope_outer;
    public final Object model_middle;
    public final Object source_inner;
    public final Object context_middle;
    public final Object state_inner;

    public CoroutineRunner(Object outer, Object model, Object source, Object context, Object inner, tq1 continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.scope_outer = outer;
        this.model_middle = model;
        this.source_inner = source;
        this.context_middle = context;
        this.state_inner = inner;
    }

    /**
     * Kind 0 constructor; scope_outer stays null until create assigns the incoming scope.
     */
    public CoroutineRunner(CardController controller, UpdateFlow flow, UpdateCallback callback, ActionCallback action, tq1 continuation) {
        super(2, continuation);
        this.kind = 0;
        this.model_middle = controller;
        this.source_inner = flow;
        this.context_middle = callback;
        this.state_inner = action;
    }

    @Override
    public final tq1 create(Object p1, tq1 c) {
        if (this.kind == 0) {
            CoroutineRunner r = new CoroutineRunner((CardController) this.model_middle, (UpdateFlow) this.source_inner, (UpdateCallback) this.context_middle, (ActionCallback) this.state_inner, c);
            // Only kind 0 uses p1; kinds 1 and 2 copy their captured scope_outer and ignore it.
            r.scope_outer = p1;
            return r;
        }
        if (this.kind == 1) {
            return new CoroutineRunner((Long) this.scope_outer, (DurationFormatter) this.model_middle, (FormatSettings) this.source_inner, (Locale) this.context_middle, (ry6) this.state_inner, c, (byte) 1);
        }
        return new CoroutineRunner((ConsentUiState) this.scope_outer, (ry6) this.model_middle, (ScreenViewModel) this.source_inner, (Context) this.context_middle, (ActivityLauncher) this.state_inner, c, (byte) 2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope2 scope = (CoroutineScope2) p1;
        tq1 continuation = (tq1) p2;
        if (this.kind == 0) {
            // Kind 0 passes p1 to create, which stores it as the scope; kinds 1 and 2 pass it too,
            // but create ignores it.
            return ((CoroutineRunner) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
        if (this.kind == 1) {
            return ((CoroutineRunner) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
        return ((CoroutineRunner) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.kind == 0) {
            rs1 suspended = rs1.COROUTINE_SUSPENDED;
            // Rethrows if the resumed result carries a failure, before any work starts.
            MediaUtils.throwIfFailure(result);
            CoroutineScope2 scope = (CoroutineScope2) this.scope_outer;
            CardController machine = (CardController) this.model_middle;
            // Both children start on the same scope with the same final argument, 3, and kind 0
            // returns the second launch's result.
            UiHelpers2.startCoroutineAsync(scope, null, null, new StateMachineLambda(machine, (UpdateFlow) this.source_inner, (UpdateCallback) this.context_middle, null, (byte) 8), 3);
            return UiHelpers2.startCoroutineAsync(scope, null, null, new ActionBlock(machine, (ActionCallback) this.state_inner, null, (byte) 11), 3);
        } else if (this.kind == 1) {
            rs1 suspended = rs1.COROUTINE_SUSPENDED;
            MediaUtils.throwIfFailure(result);
            Number seconds = (Long) this.scope_outer;
            // A null value leaves the state untouched.
            if (seconds != null) {
                DurationFormatter formatter = (DurationFormatter) this.model_middle;
                FormatSettings raw = (FormatSettings) this.source_inner;
                Locale locale = (Locale) this.context_middle;
                ry6 state = (ry6) this.state_inner;
                String text = formatter.format(seconds.longValue(), raw.pattern, locale);
                // An empty string gets the empty selection; otherwise the cursor sits at the end,
                // for example "1:05" gives (4, 4).
                SnapshotValue snapshot = new SnapshotValue(text, ((text.length() == 0) ?
                    SelectionRange.EMPTY : SelectionRanges.of(text.length(), text.length())), 4);
                StyleSpec style = StyleDefaults.DEFAULT;
                state.setValue(snapshot);
            }
            return Unit.INSTANCE;
        } else {
            AnalyticsTracker2 logger = ((ScreenViewModel) this.source_inner).logger;
            rs1 suspended = rs1.COROUTINE_SUSPENDED;
            MediaUtils.throwIfFailure(result);
            ConsentUiState ui = (ConsentUiState) this.scope_outer;
            // Show the consent screen again when the counter hits 50 or the last consent is older than 42 days
            if (ui != null && !ui.enabled && (((Number) ((ry6) this.model_middle).getValue()).intValue() == 50
                    || com.appsflyer.internal.e.a() - logger.preferences.getLong("for_you_profiling_consent_date", 0L)
                    > 3628800000L)) {
                // Resets the viewed counter before recording the new consent date, and both are
                // applied before the activity is launched.
                SharedPreferences.Editor edit = logger.preferences.edit();
                edit.getClass();
                edit.putInt("viewed_moment_for_you", 0);
                edit.apply();
                // The new date comes from the system clock, not from the call used in the
                // comparison above.
                long time = new Date().getTime();
                SharedPreferences.Editor edit2 = logger.preferences.edit();
                edit2.getClass();
                edit2.putLong("for_you_profiling_consent_date", time);
                edit2.apply();
                Intent intent = new Intent((Context) this.context_middle, WSCConsentsActivity.class);
                ((ActivityLauncher) this.state_inner).launch(intent, null);
            }
            return Unit.INSTANCE;
        }
    }
}
