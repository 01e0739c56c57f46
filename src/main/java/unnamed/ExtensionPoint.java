/*
 * Base class with pass-through defaults. wrapSink and adjustInput return their argument after null
 * checks, findSource returns null, and isOpen and isFinal return false. isNoOp is true only for
 * hra instances such as NONE.
 */
package unnamed;

public abstract class ExtensionPoint {
    public static final hra NONE = new hra();

    public sq wrapSink(sq sinkBuilderWriter) {
        sinkBuilderWriter.getClass();
        return sinkBuilderWriter;
    }

    public fi5 adjustInput(fi5 type, r0b variance) {
        // Both arguments are null-checked, so a null throws NullPointerException even though only
        // type is returned.
        type.getClass();
        variance.getClass();
        return type;
    }

    public era findSource(fi5 type) {
        type.getClass();
        return null;
    }

    public boolean isNoOp() {
        return this instanceof hra;
    }

    public boolean isOpen() {
        return false;
    }

    public boolean isFinal() {
        return false;
    }
}
