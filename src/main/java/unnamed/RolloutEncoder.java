/*
 * Writes a rollout assignment as two fields through the db7 context: the assignment's a value
 * under rolloutId and its b value under variantId, in that order. The static block creates the
 * shared instance and both field descriptors.
 */
package unnamed;

import java.io.IOException;

public final class RolloutEncoder implements cb7 {
    public static final RolloutEncoder instance;
    public static final jc3 rolloutIdKey;
    public static final jc3 variantIdKey;

    static {
        instance = new RolloutEncoder();
        rolloutIdKey = jc3.a("rolloutId");
        variantIdKey = jc3.a("variantId");
    }

    @Override
    public final void a(Object object, Object object2) throws IOException {
        // The object must be a y60; any other type makes the cast throw ClassCastException.
        y60 rolloutAssignment = (y60) (qu1) object;
        db7 dataEncoderContext = (db7) object2;
        jc3 fieldName = rolloutIdKey;
        dataEncoderContext.a(fieldName, rolloutAssignment.a);
        jc3 fieldName2 = variantIdKey;
        dataEncoderContext.a(fieldName2, rolloutAssignment.b);
    }
}
