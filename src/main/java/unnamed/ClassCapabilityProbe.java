/*
 * Contract for asking whether a class is supported and for fetching its adapter.
 */
package unnamed;

public interface ClassCapabilityProbe {
    ProtoMessageInfo getClassAdapter(Class cls);

    boolean supportsClass(Class cls);
}
