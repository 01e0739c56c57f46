/*
 * Identifies a binding by a qualifier class and a value type; forType uses DefaultQualifier as the
 * qualifier.
 */
package unnamed;

public final class TypeKey {
	public final Class keyType;
	public final Class valueType;

	public TypeKey(Class keyType, Class valueType) {
		this.keyType = keyType;
		this.valueType = valueType;
	}

	public static TypeKey forType(Class type) {
		return new TypeKey(DefaultQualifier.class, type);
	}

	@Override
	public boolean equals(Object dst) {
		if (this != dst) {
			if ((dst != null)) {
				Class otherClass = dst.getClass();
				// Only an object of exactly the TypeKey class can match, and both classes must be
				// equal.
				if (!((TypeKey.class != otherClass))) {
					TypeKey other = (TypeKey) dst;
					if (this.valueType.equals(other.valueType)) {
						return this.keyType.equals(other.keyType);
					}
				}
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		// Computed as 31 * valueType hash + keyType hash, matching equals on both fields.
		int hash = this.valueType.hashCode() * 31;
		hash += this.keyType.hashCode();
		return hash;
	}

	@Override
	public String toString() {
		// Default keys print only the type name, such as java.lang.String. Others print "@", then
		// the qualifier name, a space and the type name.
		boolean isDefault = this.keyType == DefaultQualifier.class;
		String text;
		if (isDefault) {
			text = this.valueType.getName();
		} else {
			StringBuilder builder = new StringBuilder();
			builder.append("@");
			builder.append(this.keyType.getName());
			builder.append(" ");
			builder.append(this.valueType.getName());
			text = builder.toString();
		}

		return text;
	}
}
