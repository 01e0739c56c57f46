package unnamed;

public enum VisibilityScope implements l25 {
  CLASS(0),
  PACKAGE(1),
  LOCAL(2);

  public final byte number;

  VisibilityScope(int number) {
    this.number = (byte) number;
  }

  @Override
  public final int getNumber() {
    return this.number;
  }
}
