/*
 * Function-kind descriptor built from a package and class-name prefix; KSUSPEND_FUNCTION pairs
 * KnownPackages.REFLECT_PACKAGE with "KSuspendFunction".
 */
package unnamed;

public final class SuspendFunctionClassId extends FunctionKindBase {
  public static final SuspendFunctionClassId KSUSPEND_FUNCTION;

  static {
    SuspendFunctionClassId suspendFunctionClassId = new SuspendFunctionClassId(KnownPackages.REFLECT_PACKAGE, "KSuspendFunction");
    KSUSPEND_FUNCTION = suspendFunctionClassId;
  }

  public SuspendFunctionClassId(PackageName packageName, String prefix) {
    super(packageName, prefix);
  }
}
