/*
 * Wraps one non-null JSON scalar (a String, Number or Boolean) and converts between those forms on
 * demand: asString renders numbers and booleans as text, while getAsNumber, asLong, asBoolean and
 * toBigInteger parse a string when the stored type does not match. isIntegral sorts the stored
 * Number types, and equals and hashCode rely on it to compare integers by long or BigInteger value
 * and other numbers by double or BigDecimal.
 */
package unnamed;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

/**
 * A primitive JSON value: a string, a number or a boolean.
 */
public final class PrimitiveJsonValue extends JsonWritable2 {

	/**
	 * Never null: each constructor passes its argument through Objects.requireNonNull, which
	 * throws NullPointerException on null.
	 */
	public final Serializable value;

	public PrimitiveJsonValue(Boolean v) {
		value = Objects.requireNonNull(v);
	}

	/**
	 * Looks only at the stored type: BigDecimal, Double and Float are not integral, nor is a
	 * String holding digits.
	 */
	public static boolean isIntegral(PrimitiveJsonValue c) {
		return c.value instanceof Number number
					&& (number instanceof BigInteger
							|| number instanceof Long || number instanceof Integer
							|| number instanceof Short
							|| number instanceof Byte);
	}

	@Override
	public boolean asBoolean() {
		// Other values go through their text, so the string "TRUE" gives true while "yes" or the
		// number 1 gives false.
		return value instanceof Boolean
			? (Boolean) value
			: Boolean.parseBoolean(asString());
	}

	@Override
	public long asLong() {
		// A stored Double 4.9 truncates to 4; a String is parsed, so "42" gives 42 and "4.5"
		// throws NumberFormatException.
		return value instanceof Number ? getAsNumber().longValue() : Long.parseLong(asString());
	}

	@Override
	public String asString() {
		if (value instanceof String)
			return (String) value;
		else if (value instanceof Number)
			return getAsNumber().toString();
		else if (value instanceof Boolean)
			return ((Boolean) value).toString();
		else
			TypeErrors.fail(value.getClass(), "Unexpected value type: ");
		return null;
	}

	public BigInteger toBigInteger() {
		if (value instanceof BigInteger) {
			return (BigInteger) value;
		}
		if (isIntegral(this)) {
			return BigInteger.valueOf(getAsNumber().longValue());
		}
		String s = asString();
		NumberParsing.checkNumberString(s);
		return new BigInteger(s);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		final PrimitiveJsonValue other = (PrimitiveJsonValue) obj;
		final Serializable otherValue = other.value;

		// Integer 1 and Long 1 are equal by long value; a BigInteger on either side converts both,
		// so BigInteger 5 equals Integer 5.
		if (isIntegral(this) && isIntegral(other)) {
			if (value instanceof BigInteger || otherValue instanceof BigInteger) {
				// Compare as BigInteger when either side is one
				return toBigInteger().equals(other.toBigInteger());
			} else {
				return getAsNumber().longValue() == other.getAsNumber().longValue();
			}
		} else if (value instanceof Number && otherValue instanceof Number) {
			if ((value instanceof BigDecimal && otherValue instanceof BigDecimal)) {
				// Use BigDecimal because it's not precision-limited
				final BigDecimal left = value instanceof BigDecimal bigNumber
										? bigNumber : NumberParsing.parseBigDecimal(asString());
				final BigDecimal right = otherValue instanceof BigDecimal bigNumber
											? bigNumber : NumberParsing.parseBigDecimal(other.asString());
				return left.compareTo(right) == 0;
			} else {
				// Use double
				final double left = value instanceof Number
									? getAsNumber().doubleValue()
									: Double.parseDouble(asString());
				final double right = otherValue instanceof Number
										? other.getAsNumber().doubleValue()
										: Double.parseDouble(other.asString());
				// Mixed numbers such as Integer 1 and Double 1.0 meet here as 1.0 == 1.0 and are
				// equal.
				return (left == right)
						// NaN is treated as equal to NaN
						|| (Double.isNaN(left) && Double.isNaN(right));
			}
		} else {
			// A String never equals a Number on this path: "1" against Integer 1 falls to
			// String.equals and gives false.
			return value.equals(otherValue);
		}
	}

	public Number getAsNumber() {
		if (value instanceof Number) {
			return (Number) value;
		} else if (value instanceof String) {
			// A String yields a LazyNumber over the raw text; a Boolean reaches NumberErrors.fail.
			return new LazyNumber((String) value);
		}
		NumberErrors.fail("Primitive is neither a number nor a string");
		return null;
	}

	@Override public int hashCode() {
		final long bits;
		if (isIntegral(this)) {
			bits = getAsNumber().longValue();
		} else {
			if (!(value instanceof Number)) {
				return value.hashCode();
			}
			bits = Double.doubleToLongBits(getAsNumber().doubleValue());
		}
		// Folds 64 bits into 32: a Long of 1L<<32 gives 0x100000001, which casts to 1.
		return (int) (bits ^ (bits >>> 32));
	}

	public PrimitiveJsonValue(String v) {
		value = Objects.requireNonNull(v);
	}

	public PrimitiveJsonValue(Number v) {
		value = Objects.requireNonNull(v);
	}
}
