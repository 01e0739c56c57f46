/*
 * Builds one shared KindHandler once, when the class initializes.
 */
package unnamed;

public abstract class DefaultsHolder {
  public static final KindHandler DEFAULT;

  static {
    KindLambda factory = new KindLambda((byte) 27);
    DEFAULT = new KindHandler(factory, (byte) 1);
  }
}
