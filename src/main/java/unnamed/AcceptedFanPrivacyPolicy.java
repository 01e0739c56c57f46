/*
 * Immutable record of which privacy-policy version (major and minor) was accepted, stamped with a
 * date string formatted when the object is built. Equality, hashing and toString all use the two
 * version numbers plus that stored date string, so two objects match only if all three agree.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class AcceptedFanPrivacyPolicy {
  public final String acceptanceDate;
  public final int majorVersionAccepted;
  public final int minorVersionAccepted;

  public AcceptedFanPrivacyPolicy(int majorVersionAccepted, int minorVersionAccepted) {
    // The current time is formatted once, with the default locale, and the resulting string is
    // never updated afterwards.
    String acceptanceDate = new SimpleDateFormat("", Locale.getDefault()).format(new Date());
    this.majorVersionAccepted = majorVersionAccepted;
    this.minorVersionAccepted = minorVersionAccepted;
    this.acceptanceDate = acceptanceDate;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof AcceptedFanPrivacyPolicy)) return false;
    AcceptedFanPrivacyPolicy acceptedFanPrivacyPolicy = (AcceptedFanPrivacyPolicy) obj;
    return this.majorVersionAccepted == acceptedFanPrivacyPolicy.majorVersionAccepted &&
    this.minorVersionAccepted == acceptedFanPrivacyPolicy.minorVersionAccepted &&
    this.acceptanceDate.equals(acceptedFanPrivacyPolicy.acceptanceDate);
  }

  @Override
  public final int hashCode() {
    // Example: major 1 and minor 2 give (1*31 + 2)*31 = 1023, which is then added to the date
    // string's hash.
    int hashCode =
    ((Integer.hashCode(this.majorVersionAccepted) * 31) + this.minorVersionAccepted) * 31;
    return this.acceptanceDate.hashCode() + hashCode;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("AcceptedFanPrivacyPolicy(majorVersionAccepted=");
    sb.append(this.majorVersionAccepted);
    sb.append(", minorVersionAccepted=");
    sb.append(this.minorVersionAccepted);
    sb.append(", acceptanceDate=");
    return sb.append(this.acceptanceDate).append(')').toString();
  }
}
