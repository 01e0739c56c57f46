/*
 * Defines the single function kind for suspend functions, pairing the suspend package name with
 * the SuspendFunction class-name prefix.
 */
package unnamed;

final public class SuspendFunctionType extends FunctionKind {
    public static final SuspendFunctionType SUSPEND_FUNCTION;

    static {
        SUSPEND_FUNCTION = new SuspendFunctionType(StandardPackages.SUSPEND_PACKAGE, "SuspendFunction");
    }

    public SuspendFunctionType(QualifiedName packageName, String classNamePrefix) {
        super(packageName, classNamePrefix);
    }
}
