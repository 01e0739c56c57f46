/*
 * An immutable float rectangle with value equality over its four edges, a matching hash and a
 * readable toString.
 */
package unnamed;

public final class ViewBox {

    public final float left;

    public final float top;

    public final float right;

    public final float bottom;

    public ViewBox(float left, float top, float right, float bottom) {
        super();
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof ViewBox)) {
            return false;
        } else {
            ViewBox box = (ViewBox)other;
            // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
            // Float.hashCode.
            if(Float.compare(left, box.left) != 0) {
                return false;
            } else if(Float.compare(top, box.top) != 0) {
                return false;
            } else if(Float.compare(right, box.right) != 0) {
                return false;
            } else {
                return Float.compare(bottom, box.bottom) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash is ((left * 31 + top) * 31 + right) * 31 + bottom, taken over Float.hashCode
        // values, so an all-zero box hashes to 0.
        int hash = (((Float.hashCode(left) * 31) + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31;
        return Float.hashCode(bottom) + hash;
    }

    @Override
    public final String toString() {
        // Prints, for example, ViewBox(left=0.0, top=0.0, right=24.0, bottom=24.0).
        return new StringBuilder("ViewBox(left=").append(left).append(", top=").append(top).append(", right=").append(right).append(", bottom=").append(bottom).append(")")
                .toString();
    }
}
