/*
 * Binds a target with a fixed level, verbose flag and trace flag. Each method forwards one message
 * and up to three arguments to target.G3, and slots without an argument are passed as null.
 */
package unnamed;

public final class TaggedLogger {
    public final e4g target;
    public final boolean includeTrace;
    public final byte level;
    public final boolean verbose;

    public TaggedLogger(e4g target, int level, boolean verbose, boolean includeTrace) {
        this.target = target;
        // The int level is narrowed to a byte, so only its low eight bits reach G3.
        this.level = (byte) level;
        this.verbose = verbose;
        this.includeTrace = includeTrace;
    }

    public final void log(String message) {
        e4g loggerHandle = this.target;
        byte b = this.level;
        boolean verbose = this.verbose;
        boolean includeTrace = this.includeTrace;
        // text is the same reference as message, so the cast back to String at the call cannot
        // fail.
        Object text = message;
        loggerHandle.G3(b, verbose, includeTrace, (String) text, null, null, null);
    }

    /**
     * Passes one argument in G3's first argument slot; the second and third slots are null.
     */
    public final void logWithObject(Object arg1, String message) {
        e4g loggerHandle = this.target;
        byte b = this.level;
        boolean verbose = this.verbose;
        boolean includeTrace = this.includeTrace;
        Object text = message;
        loggerHandle.G3(b, verbose, includeTrace, (String) text, arg1, null, null);
    }

    /**
     * Passes two arguments in the first two slots, in the given order, with the third slot null.
     */
    public final void logWithTwoObjects(Object arg1, Object arg2, String message) {
        e4g loggerHandle = this.target;
        byte b = this.level;
        boolean verbose = this.verbose;
        boolean includeTrace = this.includeTrace;
        Object text = message;
        loggerHandle.G3(b, verbose, includeTrace, (String) text, arg1, arg2, null);
    }

    /**
     * Unlike the other methods, this one takes the message first. All three arguments go to G3 in
     * order.
     */
    public final void logWithThreeObjects(String message, Object arg1, Object arg2, Object arg3) {
        e4g loggerHandle = this.target;
        byte b = this.level;
        boolean verbose = this.verbose;
        boolean includeTrace = this.includeTrace;
        Object text = message;
        loggerHandle.G3(b, verbose, includeTrace, (String) text, arg1, arg2, arg3);
    }
}
