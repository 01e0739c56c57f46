/*
 * Names the three drawn parts of a tab bar: the tabs, the divider and the indicator.
 */
package unnamed;

public enum TabBarPart {
    Tabs,
    Divider,
    Indicator
}
