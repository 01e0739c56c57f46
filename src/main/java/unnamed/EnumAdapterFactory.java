package unnamed;

import com.google.gson.reflect.TypeToken;

public class EnumAdapterFactory implements GsonAdapterFactory {

    @Override
    public final ValueAdapter create(LabelFormatter gson, TypeToken type) {
        Class rawType = type.getRawType();
        if (!Enum.class.isAssignableFrom(rawType) || rawType == Enum.class) {
            return null;
        }
        // Enum constants with bodies are subclasses; use the declaring enum type.
        if (!rawType.isEnum()) {
            rawType = rawType.getSuperclass();
        }
        return new EnumValueAdapter(rawType);
    }
}
