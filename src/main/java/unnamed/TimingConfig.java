/*
 * Timing settings class registered with oed at class load, with one shared default instance.
 * Fields start at 100, 300 and 1000 ms with both flags false. Only the initial delay, the enabled
 * flag and the max delay have getters. r hands out per-action objects such as a new instance or
 * the shared default.
 */
package unnamed;

public final class TimingConfig extends oed {
    private static final TimingConfig DEFAULT_INSTANCE;

    static {
        TimingConfig defaultInstance = new TimingConfig();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration happens in the static block, right after the default instance is created.
        oed.h(TimingConfig.class, defaultInstance);
    }

    private int bitField0;
    private long initialDelayMs = 100L;
    private boolean enabled;
    private long retryDelayMs = 300L;
    private long maxDelayMs = 1000L;
    private boolean active;

    private TimingConfig() {}

    public static TimingConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final long getInitialDelayMs() {
        return initialDelayMs;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final long getMaxDelayMs() {
        return maxDelayMs;
    }

    @Override
    public final Object r(int action) {
        // The action is shifted down by one, so actions 3 to 6 map to cases 2 to 5. Example:
        // action 4 returns a new TimingConfig and action 6 the shared default. Any other action
        // yields null.
        switch (action - 1) {
            case 2: {
                Object[] objects = {"", "", "", "", "", ""};
                return new dhd(DEFAULT_INSTANCE, "", objects);
            }

            case 3:
                return new TimingConfig();

            case 4:
                return new UnusableWrapper(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            default:
                return null;
        }
    }
}
