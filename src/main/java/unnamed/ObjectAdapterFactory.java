/*
 * Supplies an ObjectValueAdapter, built with the stored policy, only when the requested raw type
 * is exactly Object; every other type, subclasses included, gets null.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class ObjectAdapterFactory implements GsonAdapterFactory {
    public final int policy;

    public ObjectAdapterFactory(int i) {
        this.policy = i;
    }

    @Override
    public final ValueAdapter create(LabelFormatter gson, TypeToken typeToken) {
        if (typeToken.getRawType() == Object.class) {
            return new ObjectValueAdapter(gson, this.policy);
        }
        return null;
    }
}
