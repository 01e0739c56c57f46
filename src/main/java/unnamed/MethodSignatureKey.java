/*
 * Pairs a read method with a write method and labels the pair by the read method's signature. The
 * write method plays no part in the label.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodSignatureKey extends LabelSource {
    public final Method readMethod;
    public final Method writeMethod;

    public MethodSignatureKey(Method method, Method method2) {
        this.readMethod = method;
        this.writeMethod = method2;
    }

    @Override
    public final String getLabel() {
        return UtilityBase.getMethodSignature(this.readMethod);
    }
}
