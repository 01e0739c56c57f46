/*
 * Callback interface for assembling named nodes: it creates child builders, sets values, applies
 * styles, binds children, resets and derives modified builders.
 */
package unnamed;

public interface NodeBuilder {
    public ChildNodeBuilder createNode(Name name);

    public void setValue(Name name, Object value);

    public void applyStyle(Name name, ClassLiteral literal);

    public void bindChild(Name name, ClassIdentifier classId, Name entryName);

    public void reset();

    public NodeBuilder withModifier(ClassIdentifier classId, Name name);
}
