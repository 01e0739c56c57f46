/*
 * Builds a table, indexed by BlazeIconPositioning ordinal, that turns the enum into switch case
 * numbers: START gets case 1 and every other constant stays at 0, the default case.
 */
package unnamed;

import com.ixsafen.blazesdk.style.players.tabs.BlazePlayerTabsStyle;

public abstract class IconPositioningSwitchMap {
  public static final int[] $SwitchMap$com$blaze$blazesdk$style$players$tabs$BlazePlayerTabsStyle$BlazePlayerTabItemIconStyle$BlazeIconPositioning;

  static {
    int[] ordinals = new int[BlazePlayerTabsStyle.BlazePlayerTabItemIconStyle.BlazeIconPositioning.values().length];
    try {
      // If START can't be resolved at run time, the NoSuchFieldError is caught and its slot stays
      // 0, so setting up the class does not fail on it.
      ordinals[BlazePlayerTabsStyle.BlazePlayerTabItemIconStyle.BlazeIconPositioning.START.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$blaze$blazesdk$style$players$tabs$BlazePlayerTabsStyle$BlazePlayerTabItemIconStyle$BlazeIconPositioning = ordinals;
  }
}
