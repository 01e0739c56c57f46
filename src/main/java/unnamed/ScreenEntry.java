/*
 * Marks a BaseEntry as a screen entry, adding no members.
 */
package unnamed;

public interface ScreenEntry extends BaseEntry {}
