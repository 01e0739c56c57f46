/*
 * Declares two boolean settings under the set_default_event_parameters prefix, created once at
 * class load through a shared flag factory with defaults true and false.
 */
package unnamed;

public final class MeasurementFlags {
    public static final BooleanSetting fixAppUpdateLogging;
    public static final BooleanSetting fixServiceRequestOrdering;

    static {
        FlagFactory flagFactory = FlagSources.FACTORY;
        fixAppUpdateLogging = flagFactory.enabledByDefault("measurement.set_default_event_parameters.fix_app_update_logging", true);
        fixServiceRequestOrdering = flagFactory.enabledByDefault("measurement.set_default_event_parameters.fix_service_request_ordering", false);
    }
}
