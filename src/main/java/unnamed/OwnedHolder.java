/*
 * Screen model for a GuestProfile; a null profile throws NullPointerException on construction.
 */
package unnamed;

import java.util.Objects;

public final class OwnedHolder extends ScreenModel {

  public final GuestProfile owner;

  public OwnedHolder(GuestProfile owner) {
    super();
    this.owner = Objects.requireNonNull(owner);
  }
}
