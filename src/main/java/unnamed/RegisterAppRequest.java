/*
 * Models a request whose only variable field is the platform version, set to "1.0" by the
 * constructor. The push flag and type are constants built into hashCode and toString.
 */
package unnamed;

// enablePushNotifications and type are fixed to true and 1
public final class RegisterAppRequest {

    public final String platformVersion;

    public RegisterAppRequest() {
        this.platformVersion = "1.0";
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality reduces to comparing platformVersion, because the other values never vary.
        if (this != obj) {
            if (!(obj instanceof RegisterAppRequest)) {
                return false;
            }
            RegisterAppRequest registerAppRequest = (RegisterAppRequest) obj;
            if (!this.platformVersion.equals(registerAppRequest.platformVersion)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(true) is 1231, so hash is (1231 * 31 + 1) * 31 = 1183022 before the
        // version hash is added.
        int hash = (Boolean.hashCode(true) * 31 + 1) * 31;
        return this.platformVersion.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RegisterApp(enablePushNotifications=true, type=");
        sb.append(1);
        sb.append(", platformVersion=");
        return sb.append(this.platformVersion).append(')').toString();
    }
}
