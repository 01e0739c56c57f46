/*
 * Converts enum constants to and from JSON strings by reflection. The constructor scans the enum
 * class's constant fields once and fills three lookup maps. read resolves a string first by
 * serialized name, including annotation alternates, and then by toString. write emits the
 * serialized name and hands null to the output for a null constant.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;

public final class EnumTypeAdapter extends TypeAdapterBase {
    public static final EnumFactory FACTORY = new EnumFactory();
    public final HashMap nameToConstant;
    public final HashMap toStringToConstant;
    public final HashMap constantToName;

    public EnumTypeAdapter(final Class enumClass) {
        try {
            Field[] declaredFields = enumClass.getDeclaredFields();
            int n = 0;
            // Compacts the enum-constant fields to the front of the same array in declared order,
            // counting them in n; all other declared fields are skipped.
            for (int length = declaredFields.length, i = 0; i < length; ++i) {
                final Field field = declaredFields[i];
                if (field.isEnumConstant()) {
                    declaredFields[n] = field;
                    ++n;
                }
            }
            final Field[] array = Arrays.copyOf(declaredFields, n);
            // A capacity of ceil(n / 0.75) keeps each map under HashMap's default 0.75 load
            // factor, so filling it never rehashes; for 4 constants that is ceil(5.33) = 6.
            this.nameToConstant = new HashMap((int) Math.ceil(array.length / 0.75f));
            this.toStringToConstant = new HashMap((int) Math.ceil(array.length / 0.75f));
            this.constantToName = new HashMap((int) Math.ceil(array.length / 0.75f));
            AccessibleObject.setAccessible(array, true);
            for (final Field f : array) {
                final Enum enum1 = (Enum) f.get(null);
                String s = enum1.name();
                String enumValue = enum1.toString();
                final EnumValueName enumValueName = f.getAnnotation(EnumValueName.class);
                // Alternates go only into nameToConstant, so they are accepted on read but never
                // written; a later put with the same key replaces an earlier one, so field order
                // decides clashes.
                if (enumValueName != null) {
                    s = enumValueName.name();
                    for (String alternate : enumValueName.alternate()) {
                        this.nameToConstant.put(alternate, enum1);
                    }
                }
                this.nameToConstant.put(s, enum1);
                this.toStringToConstant.put(enumValue, enum1);
                this.constantToName.put(enum1, s);
            }
        }
        catch (final IllegalAccessException ex) {
            Logger3.logError(ex);
            throw null;
        }
    }

    @Override
    public final Object read(final JsonInput jsonInput) {
        // 9 is the null token
        if (jsonInput.peek() == 9) {
            jsonInput.nextNull();
            return null;
        }
        final String nextString = jsonInput.nextString();
        // A serialized name wins over a matching toString value; a string matching neither yields
        // null.
        final Enum enum1 = (Enum) nameToConstant.get(nextString);
        if (enum1 != null) {
            return enum1;
        }
        return (Enum) toStringToConstant.get(nextString);
    }

    @Override
    public final void write(final JsonOutput jsonOutput, final Object o) {
        final Enum enum1 = (Enum) o;
        String value;
        if (enum1 == null) {
            value = null;
        } else {
            value = (String) constantToName.get(enum1);
        }
        jsonOutput.value(value);
    }
}
