/*
 * Two named visibility states, GONE and HIDE.
 */
package unnamed;

public enum ViewVisibility {
  GONE,

  HIDE,
}
