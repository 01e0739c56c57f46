/*
 * Script engine choice whose toString returns the lowercase label, not the constant name.
 */
package unnamed;

public enum ScriptMode {
  NATIVE("native"),
  JAVASCRIPT("javascript"),
  NONE("none");

  public final String label;

  ScriptMode(String label) {
    this.label = label;
  }

  @Override
  public String toString() {
    return label;
  }
}
