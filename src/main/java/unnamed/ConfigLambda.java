/*
 * Packs many small one-argument functions into one class, and kind picks the body that invoke
 * runs. Kinds 0 to 7 set a TransitionBuilder's spec: 0 also enables it, 6 uses the alternate spec,
 * and 7 also sets an empty label. Kinds 10 and 11 create and destroy a WebView, 15 to 17 and 20
 * return a PackedSpan built from 2, and 18 adds a header and a footer section. Kinds 19, 21 and 22
 * attach their target, 23 to 28 test single characters, and any kind outside 0 to 28 registers
 * five JSON schema definitions. Most cases null-check their argument through getClass before using
 * it.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfigLambda implements Function1 {
    public final byte kind;

    /**
     * The holder argument is ignored; instances built this way always run case 9.
     */
    public ConfigLambda(CoroutineJobHolder coroutineJobHolder) {
        this.kind = (byte) 9;
    }

    public ConfigLambda(byte b) {
        this.kind = b;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Read once per call; every transition case except 6 assigns this default spec.
        TransitionSpec enterExitMismatch = EnterExitMismatch.DEFAULT_SPEC;
        switch (this.kind) {
            case 0:
                TransitionBuilder transitionBuilder = (TransitionBuilder) obj;
                transitionBuilder.getClass();
                TransitionConfig transitionConfig = transitionBuilder.config;
                transitionConfig.enabled = true;
                transitionConfig.spec = enterExitMismatch;
                return Unit.INSTANCE;
            case 1:
                TransitionBuilder transitionBuilder2 = (TransitionBuilder) obj;
                transitionBuilder2.getClass();
                transitionBuilder2.config.spec = enterExitMismatch;
                return Unit.INSTANCE;
            case 2:
                TransitionBuilder transitionBuilder3 = (TransitionBuilder) obj;
                transitionBuilder3.getClass();
                transitionBuilder3.config.spec = enterExitMismatch;
                return Unit.INSTANCE;
            case 3:
                TransitionBuilder transitionBuilder4 = (TransitionBuilder) obj;
                transitionBuilder4.getClass();
                transitionBuilder4.config.spec = enterExitMismatch;
                return Unit.INSTANCE;
            case 4:
                TransitionBuilder transitionBuilder5 = (TransitionBuilder) obj;
                transitionBuilder5.getClass();
                transitionBuilder5.config.spec = enterExitMismatch;
                return Unit.INSTANCE;
            case 5:
                TransitionBuilder transitionBuilder6 = (TransitionBuilder) obj;
                transitionBuilder6.getClass();
                transitionBuilder6.config.spec = enterExitMismatch;
                return Unit.INSTANCE;
            case 6:
                TransitionBuilder transitionBuilder7 = (TransitionBuilder) obj;
                transitionBuilder7.getClass();
                transitionBuilder7.config.spec = EnterExitMismatch.ALT_SPEC;
                return Unit.INSTANCE;
            case 7:
                TransitionBuilder transitionBuilder8 = (TransitionBuilder) obj;
                transitionBuilder8.getClass();
                // The label becomes an empty string before the default spec is set.
                transitionBuilder8.setLabel(new String());
                transitionBuilder8.config.spec = enterExitMismatch;
                return Unit.INSTANCE;
            case 8:
                ((Integer) obj).getClass();
                return Unit.INSTANCE;
            case 9:
                ((Marker) obj).getClass();
                // Any non-null Marker yields true.
                return Boolean.TRUE;
            case 10:
                Context it = (Context) obj;
                it.getClass();
                WebView webView = new WebView(it);
                // Colour 0 gives a transparent background, and layer type 1 is
                // View.LAYER_TYPE_SOFTWARE.
                webView.setBackgroundColor(0);
                webView.setLayerType(1, null);
                return webView;
            case 11:
                WebView webView2 = (WebView) obj;
                webView2.getClass();
                webView2.destroy();
                return Unit.INSTANCE;
            case 12:
                ((String) obj).getClass();
                // Each call returns a new AtomicBoolean set to false; the string only has to be
                // non-null.
                return new AtomicBoolean(false);
            case 13:
                ((String) obj).getClass();
                // Each call creates a new channel with fixed arguments; the key only has to be
                // non-null.
                return VideoUtils.createChannel(-1, 6, null);
            case 14:
                Canvas4 canvas4 = (Canvas4) obj;
                // The canvas is cast but otherwise unused.
                return Unit.INSTANCE;
            case 15:
                ((SpanRequest) obj).getClass();
                long spanToLong = SpanUnits.spanToLong(2);
                return new PackedSpan(spanToLong);
            case 16:
                ((SpanRequest) obj).getClass();
                long spanToLong2 = SpanUnits.spanToLong(2);
                return new PackedSpan(spanToLong2);
            case 17:
                ((SpanRequest) obj).getClass();
                long spanToLong3 = SpanUnits.spanToLong(2);
                return new PackedSpan(spanToLong3);
            case 18:
                SectionScope sectionScope = (SectionScope) obj;
                sectionScope.getClass();
                // Header is added before footer.
                SectionScope.addSection(sectionScope, LeviathanWrapper.HEADER);
                SectionScope.addSection(sectionScope, LeviathanWrapper.FOOTER);
                return Unit.INSTANCE;
            case 19:
                AttachTarget attachTarget = (AttachTarget) obj;
                attachTarget.getClass();
                ViewStateHelper.attach(attachTarget);
                return Unit.INSTANCE;
            case 20:
                ((SpanRequest) obj).getClass();
                long spanToLong4 = SpanUnits.spanToLong(2);
                return new PackedSpan(spanToLong4);
            case 21:
                AttachTarget attachTarget2 = (AttachTarget) obj;
                attachTarget2.getClass();
                ViewStateHelper.attach(attachTarget2);
                return Unit.INSTANCE;
            case 22:
                AttachTarget attachTarget3 = (AttachTarget) obj;
                attachTarget3.getClass();
                ViewStateHelper.attach(attachTarget3);
                return Unit.INSTANCE;
            case 23:
                // The boolean result is boxed as Boolean for the Function1 return type.
                return ((Character) obj).charValue() == '-' ? true : false;
            case 24:
                return ((Character) obj).charValue() == '-' ? true : false;
            case 25:
                char charValue = ((Character) obj).charValue();
                // Accepts both upper-case and lower-case T.
                return (charValue == 'T' || charValue == 't') ? true : false;
            case 26:
                return ((Character) obj).charValue() == ':' ? true : false;
            case 27:
                return ((Character) obj).charValue() == ':' ? true : false;
            case 28:
                char charValue2 = ((Character) obj).charValue();
                // Because ':' directly follows '9', this accepts only '0' through '9': '5' gives
                // true and 'a' gives false.
                return ('0' > charValue2 || charValue2 >= ':') ? false : true;
            default:
                SchemaBuilder schemaBuilder = (SchemaBuilder) obj;
                schemaBuilder.getClass();
                // Each name gets its own HandlerConfig, kinds 11 to 15 in this order.
                SchemaBuilder.define(schemaBuilder, "JsonPrimitive", new DefinitionWrapper(new HandlerConfig((byte) 11)));
                SchemaBuilder.define(schemaBuilder, "JsonNull", new DefinitionWrapper(new HandlerConfig((byte) 12)));
                SchemaBuilder.define(schemaBuilder, "JsonLiteral", new DefinitionWrapper(new HandlerConfig((byte) 13)));
                SchemaBuilder.define(schemaBuilder, "JsonObject", new DefinitionWrapper(new HandlerConfig((byte) 14)));
                SchemaBuilder.define(schemaBuilder, "JsonArray", new DefinitionWrapper(new HandlerConfig((byte) 15)));
                return Unit.INSTANCE;
        }
    }
}
