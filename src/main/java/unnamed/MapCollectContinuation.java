/*
 * Holds result, label and three map slots for ConverterKind.buildAdParams. invokeSuspend stores
 * the resumed value and sets the sign bit of label to mark a resumption. It then calls
 * buildAdParams again with placeholder arguments and this object, and returns what that call
 * returns.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapCollectContinuation extends Continuation2 {
    public Map resultMap;
    public LinkedHashMap firstMap;
    public LinkedHashMap secondMap;
    public Object result;
    public int label;
    public final ConverterKind converter;

    public MapCollectContinuation(ConverterKind converterKind, Continuation2 continuation) {
        super(continuation);
        this.converter = converterKind;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.converter.buildAdParams(null, false, null, null, this);
    }
}
