/*
 * IllegalArgumentException whose stack trace drops every frame belonging to ArgumentChecks, so
 * only frames from other classes remain and the trace points at the callers of those checks.
 */
package unnamed;

import java.util.ArrayList;

public final class TrimmedIllegalArgumentException extends IllegalArgumentException {
    public static final String TRIMMED_CLASS_NAME;

    @Override
    public final synchronized Throwable fillInStackTrace() {
        // The full trace must be filled before it can be read and filtered below.
        super.fillInStackTrace();
        StackTraceElement[] originalArray = this.getStackTrace();
        ArrayList keptFrames = new ArrayList<>();

        for (StackTraceElement element : originalArray) {
            if (!element.getClassName().equals(TRIMMED_CLASS_NAME)) {
                keptFrames.add(element);
            }
        }

        // Kept frames keep their original order; if every frame matched, the stack trace becomes
        // empty.
        this.setStackTrace((StackTraceElement[]) keptFrames.toArray(new StackTraceElement[0]));
        return this;
    }

    public TrimmedIllegalArgumentException(String message) {
        super(message);
    }

    static {
        TRIMMED_CLASS_NAME = ArgumentChecks.class.getName();
    }
}
