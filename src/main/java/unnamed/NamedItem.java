package unnamed;

public abstract class NamedItem {

  public final String name;

  /** Creates a new instance. */
  public NamedItem(String value) {
    this.name = value;
  }
}
