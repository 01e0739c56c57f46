/*
 * Value object around one signature string. Equality, hash code and text form all come from that
 * string alone, so two instances with equal signatures act as the same map key.
 */
package unnamed;

public final class MemberSignature {
    public final String signature;

    public MemberSignature(String signature) {
        this.signature = signature;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof MemberSignature) && this.signature.equals(((MemberSignature) obj).signature));
    }

    @Override
    public final int hashCode() {
        return this.signature.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MemberSignature(signature=");
        return BundleUtils.appendWithSuffix(sb, this.signature, ')');
    }
}
