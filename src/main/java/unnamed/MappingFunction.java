/*
 * Function1 that ignores its key apart from a null check and returns the list that mapper produces
 * for the entry id of source.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MappingFunction implements Function1 {
    public final byte kind;
    public final Function1 mapper;
    public final EntryPointInfo source;

    public MappingFunction(Function1 mapper, EntryPointInfo source, byte kind) {
        super();
        this.kind = kind;
        this.mapper = mapper;
        this.source = source;
    }

    @Override
    public final Object invoke(Object key) {
        switch (this.kind) {
            case 0: {
                Function1 mapper = this.mapper;
                EntryPointInfo source = this.source;
                // The key must be a non-null String: the cast fails for other types, and getClass
                // throws NullPointerException on null; the key's value is never used.
                String p = (String) key;
                p.getClass();
                return (List) mapper.invoke(source.entryId);
            }
        }

        // Every kind other than 0 reaches this same call, so all kinds behave alike.
        Function1 mapper = this.mapper;
        EntryPointInfo source = this.source;
        String p = (String) key;
        p.getClass();
        return (List) mapper.invoke(source.entryId);
    }
}
