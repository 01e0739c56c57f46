/*
 * Pairs the accepted and not-accepted consent lists, with equality, hashing and text derived from
 * both lists.
 */
package unnamed;

import java.util.ArrayList;

public final class PutGuestUserUseCaseInput {
    public final ArrayList consentsAccepted;
    public final ArrayList consentsNoAccepted;

    public PutGuestUserUseCaseInput(ArrayList consentsAccepted, ArrayList consentsNoAccepted) {
        this.consentsAccepted = consentsAccepted;
        this.consentsNoAccepted = consentsNoAccepted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PutGuestUserUseCaseInput)) {
            return false;
        }
        PutGuestUserUseCaseInput putGuestUserUseCaseInput = (PutGuestUserUseCaseInput) obj;
        // Compares field by field with ArrayList.equals, so order counts: [a, b] and [b, a]
        // differ, and so do the same lists swapped between the two fields.
        return this.consentsAccepted.equals(putGuestUserUseCaseInput.consentsAccepted) && this.consentsNoAccepted.equals(putGuestUserUseCaseInput.consentsNoAccepted);
    }

    @Override
    public final int hashCode() {
        // Both lists must be non-null here and in equals. Example: hashes 3 and 5 give 3*31+5 =
        // 98, while the swapped pair gives 5*31+3 = 158.
        return (this.consentsAccepted.hashCode() * 31) + this.consentsNoAccepted.hashCode();
    }

    @Override
    public final String toString() {
        return "PutGuestUserUseCaseInput(consentsAccepted=" + this.consentsAccepted + ", consentsNoAccepted=" + this.consentsNoAccepted + ")";
    }
}
