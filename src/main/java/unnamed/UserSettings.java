/*
 * Copies four boolean settings from a builder, and always sets extras to the shared empty Bundle,
 * whatever the builder holds.
 */
package unnamed;

import android.os.Bundle;

public final class UserSettings {

    public final boolean firstFlag;

    public final boolean secondFlag;

    public final boolean thirdFlag;

    public final boolean fourthFlag;

    public final Bundle extras;

    public UserSettings(UserSettingsBuilder builder) {
        this.firstFlag = builder.firstFlag;
        this.secondFlag = builder.secondFlag;
        this.thirdFlag = builder.thirdFlag;
        this.fourthFlag = builder.fourthFlag;
        this.extras = Bundle.EMPTY;
    }
}
