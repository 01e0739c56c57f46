/*
 * Creates an instance by calling the definition's factory with the navigator's scope and
 * arguments. If the factory throws an Exception, it builds a text of the exception and its leading
 * stack frames, then throws a CreationException that names the definition and keeps the original
 * exception as its cause. createInstanceSafe simply delegates to createInstance.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class ReflectiveFactory2 {
    public final FactoryDefinition definition;

    public ReflectiveFactory2(FactoryDefinition factoryDefinition) {
        this.definition = factoryDefinition;
    }

    public Object createInstance(Navigator2 navigator) throws CreationException {
        Logger logger = (Logger) navigator.logger;
        FactoryDefinition factoryDefinition = this.definition;
        factoryDefinition.toString();
        logger.getClass();
        LogLevel logLevel = LogLevel.DEBUG;
        LogLevel.NONE.compareTo(logLevel);
        try {
            Arguments arguments = (Arguments) navigator.arguments;
            if (arguments == null) {
                // Missing arguments are replaced with a fresh Arguments(null, 3), so the factory
                // never receives null here.
                arguments = new Arguments(null, 3);
            }
            return factoryDefinition.factory.invoke((ComponentScope) navigator.scope, arguments);
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append(e).append("\n\t");
            StackTraceElement[] stackTrace = e.getStackTrace();
            stackTrace.getClass();
            // Only the frames above the first reflection frame are reported.
            int i;
            for (i = 0; i < stackTrace.length; i++) {
                String className = stackTrace[i].getClassName();
                className.getClass();
                if (StringsKt.B(className, "sun.reflect", false)) {
                    break;
                }
            }
            List frames;
            // Three cases by cut index: 0 gives an empty list (empty trace or a break at index 0),
            // 1 a single-frame list, and a larger i frames 0 to i-1; for example, a break at 3
            // keeps frames 0, 1 and 2, and no match keeps all frames.
            if (i == 0) {
                frames = EmptyArgs.EMPTY;
            } else if (i != 1) {
                frames = ListUtils.toImmutable(ListUtils.slice(stackTrace, 0, i));
            } else {
                List first = kotlin.collections.a.c(stackTrace[0]);
                frames = first;
            }
            // Appends the chosen frames after the exception text, joined with newline-tab
            // separators.
            sb.append(CollectionsKt.W(frames, "\n\t", null, null, null, 62));
            factoryDefinition.toString();
            logger.getClass();
            LogLevel errorLevel = LogLevel.ERROR;
            LogLevel.NONE.compareTo(errorLevel);
            throw new CreationException("Could not create instance for '" + factoryDefinition + "'", e, (byte) 4);
        }
    }

    public Object createInstanceSafe(Navigator2 navigator) throws CreationException {
        return createInstance(navigator);
    }
}
