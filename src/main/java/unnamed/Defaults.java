/*
 * Exposes the shared CompositeHelper.DEFAULT instance as an interface constant.
 */
package unnamed;

public interface Defaults {
   CompositeHelper value = CompositeHelper.DEFAULT;
}
