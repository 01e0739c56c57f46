/*
 * Mutable holder for major and minor numbers and a text label; the no-argument constructor leaves
 * them at 0, 0 and null.
 */
package unnamed;

public final class VersionInfo {
   public int major;
   public int minor;
   public String label;

   public VersionInfo() {
   }

   public VersionInfo(int major, int minor, String label) {
      this.major = major;
      this.minor = minor;
      this.label = label;
   }
}
