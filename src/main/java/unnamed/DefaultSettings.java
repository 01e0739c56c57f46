/*
 * Public shortcut to the shared default layout node.
 */
package unnamed;

public abstract class DefaultSettings {
    public static final LayoutNode DEFAULT = LayoutNode.DEFAULT_NODE;
}
