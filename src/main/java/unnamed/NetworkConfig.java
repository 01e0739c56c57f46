/*
 * Message class holding network settings: flags, timeouts, retry counts, delays, a host name, two
 * nested configs and three enum-like ints. Each setter stores its value and sets its own bit in
 * bitField0, but getters read the fields directly, so a field never set reads as its constructor
 * default. New instances come from the shared DEFAULT_INSTANCE through newBuilder() or from
 * dynamicMethod, which also returns layout information built around DEFAULT_INSTANCE.
 */
package unnamed;

import java.util.Objects;

public final class NetworkConfig extends GeneratedMessageBase {
    /**
     * Set in the static initializer, which runs before newBuilder or dynamicMethod can be reached,
     * so both see it assigned.
     */
    private static final NetworkConfig DEFAULT_INSTANCE;
    private boolean flagC;
    private boolean flagF;
    private boolean flagG;
    /**
     * One bit per set field: 1 source, 2 target, 4 flagD, 8 flagE, 16 flagF, 32 host, 64
     * stateCode, 256 configA, 1024 timeoutA, 2048 timeoutB, 4096 configB, 524288 delayB, 1048576
     * zzz, 16777216 flagD2, 33554432 flagE2.
     */
    private int bitField0;
    private ConfigB configB;
    private boolean flagD;
    private boolean flagE;
    private boolean flagF2;
    private boolean flagA;
    private boolean flagB;
    private long timeoutA;
    private long timeoutB;
    private ConfigA configA;
    private long retryA;
    private long retryB;
    private long cacheSize;
    private long delayA;
    private long delayB;
    private boolean zzz;
    private String host;
    private boolean flagK;
    private String textA;
    private boolean flagI;
    private String textB;
    private int sourceSetting;
    private int targetSetting;
    private boolean flagD2;
    private boolean flagE2;
    private int stateCode;

    /**
     * Non-zero defaults are set here; every field not named stays false, 0 or null, and bitField0
     * starts at 0.
     */
    public NetworkConfig() {
        this.flagD = true;
        this.host = "unknown_host";
        this.flagI = true;
        this.timeoutA = 100L;
        this.timeoutB = 2000L;
        this.retryA = 10L;
        this.retryB = 100L;
        this.cacheSize = 20000L;
        this.textA = "";
        this.textB = "";
        this.delayA = 500L;
        this.delayB = 3000L;
        this.zzz = true;
        this.flagA = true;
        this.flagB = true;
        this.flagD2 = true;
        this.flagE2 = true;
        this.targetSetting = 1;
    }

    public static NetworkConfigBuilder newBuilder() {
        return (NetworkConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setFlagD(boolean value) {
        this.bitField0 |= 4;
        this.flagD = value;
    }

    public final void setFlagE(boolean value) {
        this.bitField0 |= 8;
        this.flagE = value;
    }

    public final void setFlagF(boolean value) {
        this.bitField0 |= 16;
        this.flagF = value;
    }

    public final void setHost(String value) {
        // A null host throws NullPointerException before the bit is set, so the message is left
        // unchanged.
        Objects.requireNonNull(value);
        this.bitField0 |= 32;
        this.host = value;
    }

    public final void setConfigA(ConfigA value) {
        // The value is stored before the bit is set, and a null value is accepted as given.
        this.configA = value;
        this.bitField0 |= 256;
    }

    public final void setTimeoutA(long value) {
        this.bitField0 |= 1024;
        this.timeoutA = value;
    }

    public final void setTimeoutB(long value) {
        this.bitField0 |= 2048;
        this.timeoutB = value;
    }

    public final void setConfigB(ConfigB value) {
        this.configB = value;
        this.bitField0 |= 4096;
    }

    public final void setDelayB(long value) {
        this.bitField0 |= 524288;
        this.delayB = value;
    }

    public final void setFlagZ(boolean value) {
        this.bitField0 |= 1048576;
        this.zzz = value;
    }

    public final void setFlagD2(boolean value) {
        this.bitField0 |= 16777216;
        this.flagD2 = value;
    }

    public final void setFlagE2(boolean value) {
        this.bitField0 |= 33554432;
        this.flagE2 = value;
    }

    public final int getSourceSetting() {
        // The stored value is mapped through MediaUtils.shiftIndex, and a result of 0 is reported
        // as 1.
        int setting = MediaUtils.shiftIndex(this.sourceSetting);
        return setting == 0 ? 1 : setting;
    }

    public final int getTargetSetting() {
        int setting = MediaUtils.shiftIndex(this.targetSetting);
        // Same scheme as the source setting, but a 0 result is reported as 2; the constructor's
        // default raw value is 1.
        return setting == 0 ? 2 : setting;
    }

    public final int getStateValue() {
        int value;
        // Raw codes 0 through 6 map to 2 through 8; any other code maps to 0, which the return
        // turns into 1. For example, code 4 gives 6 and code 9 gives 1.
        switch (this.stateCode) {
            case 0:
                value = 2;
                break;
            case 1:
                value = 3;
                break;
            case 2:
                value = 4;
                break;
            case 3:
                value = 5;
                break;
            case 4:
                value = 6;
                break;
            case 5:
                value = 7;
                break;
            case 6:
                value = 8;
                break;
            default:
                value = 0;
        }

        return value == 0 ? 1 : value;
    }

    public final void setSourceSetting(int value) {
        // Stores the argument minus one, which the read side passes back through
        // MediaUtils.shiftIndex; setSourceSetting(3) stores 2.
        this.sourceSetting = value - 1;
        this.bitField0 |= 1;
    }

    public final void setTargetSetting(int value) {
        this.targetSetting = value - 1;
        this.bitField0 |= 2;
    }

    public final void resetStateCode() {
        // Stores raw code 1, which getStateValue reports as 3.
        this.stateCode = 1;
        this.bitField0 |= 64;
    }

    public final boolean isFlagD() {
        return this.flagD;
    }

    public final boolean isFlagE() {
        return this.flagE;
    }

    public final boolean isFlagF() {
        return this.flagF;
    }

    public final String getHost() {
        return this.host;
    }

    public final boolean isFlagI() {
        return this.flagI;
    }

    public final ConfigA getConfigA() {
        // Falls back to ConfigA.getDefaultInstance() when no value, or a null value, was stored.
        ConfigA config = this.configA;
        return config == null ? ConfigA.getDefaultInstance() : config;
    }

    public final boolean isFlagK() {
        return this.flagK;
    }

    public final long getTimeoutA() {
        return this.timeoutA;
    }

    public final long getTimeoutB() {
        return this.timeoutB;
    }

    public final ConfigB getConfigB() {
        ConfigB config = this.configB;
        return config == null ? ConfigB.getDefaultInstance() : config;
    }

    public final long getRetryA() {
        return this.retryA;
    }

    public final long getRetryB() {
        return this.retryB;
    }

    public final long getCacheSize() {
        return this.cacheSize;
    }

    public final String getTextA() {
        return this.textA;
    }

    public final String getTextB() {
        return this.textB;
    }

    public final long getDelayA() {
        return this.delayA;
    }

    public final long getDelayB() {
        return this.delayB;
    }

    public final boolean isFlagZ() {
        return this.zzz;
    }

    public final boolean isFlagA() {
        return this.flagA;
    }

    public final boolean isFlagC() {
        return this.flagC;
    }

    public final boolean isFlagD2() {
        return this.flagD2;
    }

    public final boolean isFlagE2() {
        return this.flagE2;
    }

    public final boolean isFlagF2() {
        return this.flagF2;
    }

    public final boolean isFlagG() {
        return this.flagG;
    }

    // 2: message layout, 3: new instance, 4: new builder; anything else yields null.
    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase arg1) {
        int kind = MethodKind.resolve(method);
        switch (kind) {
            case 2:
                ProtoEnumVerifier verifier;
                // A new array is built on every call, and the same ProtoEnumVerifier.DEFAULT
                // object fills two of its slots.
                Object[] objects = {"", "", verifier = ProtoEnumVerifier.DEFAULT, "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "zzz", "", "", "", "", "", verifier, "", "", "", "",
                        "", "", ""};
                return new MessageInfo2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new NetworkConfig();
            case 4:
                return new NetworkConfigBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        // The default instance is built with the plain constructor and handed to
        // registerDefaultInstance under this class.
        NetworkConfig instance = new NetworkConfig();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(NetworkConfig.class, instance);
    }
}
