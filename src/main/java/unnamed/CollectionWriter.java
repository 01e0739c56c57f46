/*
 * Writes a whole collection by handing each element in turn to another SharedUtils writer. This
 * lets a single element writer serve both Iterable inputs and Java arrays, with the kind byte
 * choosing how the input is walked.
 */
package unnamed;

import java.lang.reflect.Array;

public final class CollectionWriter extends SharedUtils {
    /**
     * A value of 0 treats the input as an Iterable. Any other value reads it as an array through
     * reflection, so primitive arrays work too, with their elements boxed by Array.get.
     */
    public final byte kind;
    public final SharedUtils elementWriter;

    public CollectionWriter(SharedUtils elementWriter, byte kind) {
        super();
        this.kind = kind;
        this.elementWriter = elementWriter;
    }

    @Override
    public final void addToItemList(RequestAssembler writer, Object o) {
        byte kind = this.kind;
        SharedUtils elementWriter = this.elementWriter;
        switch (kind) {
            case 0:
                {
                    Iterable iterable = (Iterable) o;
                    // A null input writes nothing instead of failing; the same holds in the array
                    // branch.
                    if (iterable != null) {
                        for (Object o1 : iterable) {
                            elementWriter.addToItemList(writer, o1);
                        }
                    }
                    return;
                }
            default:
                if (o != null) {
                    int length = Array.getLength(o);
                    for (int i = 0; i < length; i++) {
                        elementWriter.addToItemList(writer, Array.get(o, i));
                    }
                }
                return;
        }
    }
}
