/*
 * Pairs a header name with its value and compares by both strings. hashCode combines the two
 * string hashes with a factor of 31. Both fields must be non-null, since equals and hashCode call
 * methods on them.
 */
package unnamed;

public final class HeaderParam {
  public final String header;
  
  public final String value;
  
  public HeaderParam(String header, String value) {
    this.header = header;
    this.value = value;
  }
  
  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof HeaderParam)) return false;
    var that = (HeaderParam) other;
    if (!header.equals(that.header)) return false;
    if (!value.equals(that.value)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int result = header.hashCode();
    result = (31 * result) + value.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    return "HeaderParam(header=" + header + ", value=" + value + ")";
  }
}
