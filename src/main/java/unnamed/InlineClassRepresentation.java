/*
 * Holds an inline class's underlying property name and underlying type, answers whether a name
 * matches that property, and prints both fields in toString.
 */
package unnamed;

public final class InlineClassRepresentation extends ClassRepresentation {
    public final SimpleTypeRef underlyingType;
    public final DeclarationName underlyingPropertyName;

    public InlineClassRepresentation(DeclarationName underlyingPropertyName, SimpleTypeRef underlyingType) {
        super();
        // Only the type is null-checked; a null type throws NullPointerException before any field
        // is set.
        if (underlyingType == null) {
            throw new NullPointerException();
        }
        this.underlyingPropertyName = underlyingPropertyName;
        this.underlyingType = underlyingType;
    }

    @Override
    public final boolean hasPropertyNamed(DeclarationName name) {
        if (name == null) throw new NullPointerException();
        // The match uses equals on the stored name, not identity.
        return this.underlyingPropertyName.equals(name);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        DeclarationName[] names = {this.underlyingPropertyName};
        sb.append("InlineClassRepresentation(underlyingPropertyName=");
        sb.append(names[0]);
        sb.append(", underlyingType=");
        sb.append(this.underlyingType);
        sb.append(")");
        return sb.toString();
    }
}
