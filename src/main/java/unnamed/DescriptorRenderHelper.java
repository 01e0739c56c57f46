/*
 * Builds one-line signature text for functions and properties with the shared DEFAULT
 * DescriptorRenderer. Each render method writes a keyword, then calls renderReceiver to add
 * receiver prefixes, then appends the name and the type parts.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class DescriptorRenderHelper {

    public static final DescriptorRenderer renderer = DescriptorRenderer.DEFAULT;

    /**
     * Appends receiver prefixes. If renderType gives E for the extension receiver and D for the
     * dispatch receiver, both present yield "E.(D.)", only the extension yields "E.", only the
     * dispatch yields "D.", and neither appends nothing.
     */
    public static void renderReceiver(CallableDescriptor callable, StringBuilder builder) {
        ReceiverParameter extensionReceiver = ReceiverUtils.getExtensionReceiverParameter(callable);
        ReceiverParameter dispatchReceiver = callable.getDispatchReceiverParameter();
        DescriptorRenderer renderer = DescriptorRenderHelper.renderer;

        if (extensionReceiver != null) {
            builder.append(renderer.renderType(extensionReceiver.getType()));
            builder.append(".");
        }

        int wrapped;
        if (extensionReceiver != null && dispatchReceiver != null) {
            wrapped = 1;
        } else {
            wrapped = 0;
        }

        if (wrapped != 0) {
            builder.append("(");
        }

        if (dispatchReceiver != null) {
            builder.append(renderer.renderType(dispatchReceiver.getType()));
            builder.append(".");
        }

        if (wrapped != 0) {
            builder.append(")");
        }
    }

    public static String renderFunction(FunctionDescriptor function) {
        // getClass() acts as a null check on function; the same idiom guards the name, the
        // parameter list and the return type below.
        function.getClass();
        StringBuilder builder = new StringBuilder();
        builder.append("fun ");
        renderReceiver(function, builder);

        // A function that is not a NamedFunction throws ClassCastException here.
        Name name = ((NamedFunction) function).getName();

        name.getClass();
        DescriptorRenderer renderer = DescriptorRenderHelper.renderer;

        builder.append(renderer.renderName(name, true));

        List parameters = function.getValueParameters();

        parameters.getClass();
        // CollectionsKt.V is given the parameter list, the builder, the strings ", ", "(" and ")",
        // and RenderingFunctions.kotlinTypeRenderer.
        CollectionsKt.V(parameters, builder, ", ", "(", ")", RenderingFunctions.kotlinTypeRenderer, 48);

        StringBuilder builderWithColon = builder.append(": ");
        ResolvedType returnType = function.getReturnType();

        returnType.getClass();
        return builderWithColon.append(renderer.renderType(returnType)).toString();
    }

    public static String renderProperty(PropertyDescriptor property) {
        property.getClass();
        StringBuilder builder = new StringBuilder();
        String prefix;
        // isVar picks the keyword, so a property renders as "var " or "val ", then the receivers,
        // the name, ": " and the type.
        if (property.isVar()) {
            prefix = "var ";
        } else {
            prefix = "val ";
        }

        builder.append(prefix);
        renderReceiver(property, builder);

        Name name = property.getName();

        name.getClass();
        DescriptorRenderer renderer = DescriptorRenderHelper.renderer;
        StringBuilder builder2 = builder.append(renderer.renderName(name, true)).append(": ");
        ResolvedType type = property.getType();

        type.getClass();
        return builder2.append(renderer.renderType(type)).toString();
    }
}
