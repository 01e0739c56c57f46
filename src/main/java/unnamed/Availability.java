/*
 * Three availability states: available and on, available and off, unavailable.
 */
package unnamed;

public enum Availability {
    AVAILABLE_ON,
    AVAILABLE_OFF,
    UNAVAILABLE;
}
