/*
 * Stateless filter that accepts exactly the modes 0, 1 and 2; for example 1 gives true, while 3 or
 * -1 gives false.
 */
package unnamed;

public final class SupportedModeValidator implements ModeFilter {
    public static final SupportedModeValidator INSTANCE = new SupportedModeValidator();

    @Override
    public final boolean isSupported(int input) {
        boolean supported;
        if (input != 0 && input != 1) {
            if (input == 2) {
                supported = true;
            } else {
                supported = false;
            }
        } else {
            supported = true;
        }
        return supported;
    }

    /**
     * Private, so the shared INSTANCE is the only instance.
     */
    private SupportedModeValidator() {
    }
}
