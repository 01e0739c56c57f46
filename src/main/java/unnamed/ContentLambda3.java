/*
 * Compose lambda with two bodies chosen by variant. Variant 0 provides the context, the widget id,
 * the stored bundle through Handlers.defaultHandler and the app state as provided values, then
 * composes a variant 1 instance inside them. Variant 1 waits for a produced boolean, collects a
 * stored flow into a content function and draws it with BackgroundDrawer, falls back to a
 * placeholder otherwise, and finally passes a CallbackFunction to AppUtils.runEffect.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda3 implements Function2 {
    public final byte variant;
    public final Context context;
    public final AnimationHolder state;

    public ContentLambda3(AnimationHolder state, Context context) {
        this.variant = 1;
        this.state = state;
        this.context = context;
    }

    /**
     * Argument order selects the body: (Context, AnimationHolder) gives variant 0, and
     * (AnimationHolder, Context) gives variant 1.
     */
    public ContentLambda3(Context context, AnimationHolder state) {
        this.variant = 0;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int intValue;
        byte i = this.variant;
        Context context = this.context;
        AnimationHolder state = this.state;
        switch (i) {
            case 0:
                wg1 composer = (wg1) p1;
                intValue = ((Integer) p2).intValue();
                // Both bodies share this early return. Only when the low two bits of the int
                // argument equal 2 (binary 10) is composerImpl.D() consulted. When it returns
                // true, U() is called and nothing is provided or drawn.
                if ((intValue & 3) == 2) {
                    fx3 composerImpl = (fx3) composer;
                    if (composerImpl.D()) {
                        composerImpl.U();
                        return Unit.INSTANCE;
                    }
                }
                g78 contextValue = LocalProviders.context.providing(context);
                g78 widgetIdValue = LocalProviders.widgetId.providing(state.widgetId);
                DefaultHandler defaultHandler = Handlers.defaultHandler;
                Bundle bundle = (Bundle) state.bundle.getValue();
                // A null stored bundle is replaced by Bundle.EMPTY, so defaultHandler always
                // receives a non-null bundle.
                if (bundle == null) {
                    bundle = Bundle.EMPTY;
                }
                // The nested ContentLambda3 is built in (state, context) order, so the wrapped
                // content uses the variant 1 body.
                ActionScope.provideValues(new g78[]{contextValue, widgetIdValue, defaultHandler.providing(bundle), LocalProviders.state.providing(state.appState.getValue())}, ComposableLambdas.create(-1811403166, new ContentLambda3(state, context), composer), composer, 56);
                return Unit.INSTANCE;
            default:
                wg1 composer2 = (wg1) p1;
                intValue = ((Integer) p2).intValue();
                if ((intValue & 3) == 2) {
                    fx3 composerImpl2 = (fx3) composer2;
                    if (composerImpl2.D()) {
                        composerImpl2.U();
                        return Unit.INSTANCE;
                    }
                }
                fx3 composerImpl3 = (fx3) composer2;
                Object objRememberedValue = composerImpl3.O();
                EmptyMarker emptyMarker = ComposerConstants.empty;
                // The long state is created only when the composer yields ComposerConstants.empty.
                // It starts at LongValue(0L) and its value is later passed to
                // BackgroundDrawer.draw.
                if (objRememberedValue == emptyMarker) {
                    objRememberedValue = StateFactory.createState(new LongValue(0L));
                    composerImpl3.l0(objRememberedValue);
                }
                ry6 mutableState = (ry6) objRememberedValue;
                Boolean initial = Boolean.FALSE;
                // The non-short-circuit | makes h() run for both state and context on every pass.
                // With || the context call would be skipped whenever the state call returns true.
                boolean changed = composerImpl3.h(state) | composerImpl3.h(context);
                Object objRememberedValue2 = composerImpl3.O();
                Unit unit = null;
                if (changed || objRememberedValue2 == emptyMarker) {
                    objRememberedValue2 = new CollectParams(state, context, mutableState, null);
                    composerImpl3.l0(objRememberedValue2);
                }
                // Starts from Boolean.FALSE, so until the producer built from CollectParams yields
                // true, the else branch shows the placeholder instead of content.
                if (((Boolean) SharedUtils2.rememberProducedState(composerImpl3, initial, (Function2) objRememberedValue2).getValue()).booleanValue()) {
                    composerImpl3.b0(-1541018146);
                    Object objRememberedValue3 = composerImpl3.O();
                    // Unlike the producer above, this flow is built only when nothing is stored,
                    // not when state or context change.
                    if (objRememberedValue3 == emptyMarker) {
                        b6f appWidget = state.appWidget;
                        WidgetId widgetId = state.widgetId;
                        CollectParams collectParams = new CollectParams(appWidget, context, widgetId, null);
                        ly0 flow = new ly0(collectParams, kotlin.coroutines.g.d, -2, bn0.SUSPEND, (byte) 0);
                        composerImpl3.l0(flow);
                        objRememberedValue3 = flow;
                    }
                    Function2 function2 = (Function2) Flow2Collector.collectAsState((Flow2) objRememberedValue3, null, null, composerImpl3, 48, 2).getValue();
                    // A null function from the flow leaves unit null, which leads to the
                    // placeholder below.
                    if (function2 == null) {
                        composerImpl3.b0(-1540889931);
                        composerImpl3.p(false);
                    } else {
                        composerImpl3.b0(-1540889930);
                        rg9 painter = state.painter;
                        BackgroundDrawer.draw(0, ((LongValue) mutableState.getValue()).value, composerImpl3, painter, function2);
                        composerImpl3.p(false);
                        unit = Unit.INSTANCE;
                    }
                    if (unit == null) {
                        composerImpl3.b0(-1296630672);
                        AppHelpers2.showPlaceholder(0, composerImpl3);
                        composerImpl3.p(false);
                    } else {
                        composerImpl3.b0(-1296636252);
                        composerImpl3.p(false);
                    }
                    // Each b0 call is closed by exactly one p(false) on the same path, and edits
                    // here must keep those pairs balanced.
                    composerImpl3.p(false);
                } else {
                    composerImpl3.b0(-1540810446);
                    AppHelpers2.showPlaceholder(0, composerImpl3);
                    composerImpl3.p(false);
                }
                boolean changedState = composerImpl3.h(state);
                Object objRememberedValue4 = composerImpl3.O();
                if (changedState || objRememberedValue4 == emptyMarker) {
                    // The callback is rebuilt when h(state) returns true or nothing is stored,
                    // then passed to AppUtils.runEffect.
                    objRememberedValue4 = new CallbackFunction(state, (byte) 4);
                    composerImpl3.l0(objRememberedValue4);
                }
                AppUtils.runEffect((Function0) objRememberedValue4, composerImpl3);
                return Unit.INSTANCE;
        }
    }
}
