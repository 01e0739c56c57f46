/*
 * Lists logging environments, each carrying a fixed number from 0 to 3, which getNumber returns.
 */
package unnamed;

public enum LogEnvironment implements NumberedEnum {
    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3);

    public final byte value;

    LogEnvironment(int value) {
        this.value = (byte) value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
