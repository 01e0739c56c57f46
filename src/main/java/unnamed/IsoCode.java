/*
 * Value wrapper around a country string; equals and hashCode delegate entirely to it, so country
 * must be non-null for either to work without a NullPointerException.
 */
package unnamed;

public final class IsoCode {
  public final String country;

  public IsoCode(String country) {
    this.country = country;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof IsoCode)) return false;
    IsoCode isoCode = (IsoCode) obj;
    return this.country.equals(isoCode.country);
  }

  @Override
  public final int hashCode() {
    return this.country.hashCode();
  }

  @Override
  public final String toString() {
    return "IsoCode(country=" + this.country + ')';
  }
}
