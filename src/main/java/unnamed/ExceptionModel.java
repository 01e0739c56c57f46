/*
 * Holds an exception's type, optional reason, list of frames, optional cause and an overflow
 * count, all final, with value-based equality. equals and hashCode both cover all five fields and
 * treat a null reason or cause as matching only null, so two instances built from equal values
 * compare equal and hash alike. toString prints every field in declaration order.
 */
package unnamed;

import java.util.List;

public final class ExceptionModel extends ModelBase {
    public final ModelBase causedBy;
    public final List frames;
    public final int overflowCount;
    public final String reason;
    public final String type;

    public ExceptionModel(String type, String reason, List frames, ModelBase causedBy, int overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExceptionModel)) {
            return false;
        }
        // The extra cast through ModelBase changes nothing after the instanceof check; type and
        // frames are dereferenced without null checks, so both must be non-null, while reason and
        // causedBy may be null.
        ExceptionModel exceptionModel = (ExceptionModel) ((ModelBase) obj);
        if (this.type.equals(exceptionModel.type)) {
            String reason = this.reason;
            String otherReason = exceptionModel.reason;
            if (reason != null ? reason.equals(otherReason) : otherReason == null) {
                if (this.frames.equals(exceptionModel.frames)) {
                    ModelBase modelBase = this.causedBy;
                    ModelBase modelBase2 = exceptionModel.causedBy;
                    if (modelBase != null ? modelBase.equals(modelBase2) : modelBase2 == null) {
                        if (this.overflowCount == exceptionModel.overflowCount) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        // Each step XORs the next field's hash into the running value and multiplies by 1000003; a
        // null reason or cause contributes 0, which keeps the hash consistent with equals.
        int hashCode = (this.type.hashCode() ^ 1000003) * 1000003;
        String reason = this.reason;
        int hashCode2 = (((hashCode ^ (reason == null ? 0 : reason.hashCode())) * 1000003) ^ this.frames.hashCode()) * 1000003;
        ModelBase modelBase = this.causedBy;
        return ((hashCode2 ^ (modelBase != null ? modelBase.hashCode() : 0)) * 1000003) ^ this.overflowCount;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Exception{type=");
        sb.append(this.type);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", frames=");
        sb.append(this.frames);
        sb.append(", causedBy=");
        sb.append(this.causedBy);
        sb.append(", overflowCount=");
        return HashCombiner.closeWith(this.overflowCount, "}", sb);
    }
}
