package unnamed;

public final class ValueHolder2 {
    public boolean firstFlag;
    public boolean secondFlag;
    public final Object key;
    public HolderState state;

    public ValueHolder2(Object obj) {
        this.key = obj;
        this.state = new HolderState((byte) 0);
    }

    // Two holders are equal when they are of this exact class and their keys are equal.
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ValueHolder2.class == obj.getClass()) {
            Object otherKey = ((ValueHolder2) obj).key;
            return this.key.equals(otherKey);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
