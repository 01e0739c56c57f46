/*
 * Holds one ID3 frame with id "APIC": a picture's MIME type, an optional description, a numeric
 * picture type and the raw image bytes. The visitor method a passes only the picture type and the
 * bytes on to the visitor's own a method. Equality and hashing cover all four fields and compare
 * the image bytes by content, so two frames built from separate arrays that hold the same picture
 * are equal.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * ID3 APIC frame holding picture data.
 */
public final class ApicFrame extends Id3Frame {

  public final String mimeType;
  public final String description;
  public final int pictureType;
  /**
   * The array is stored as passed, without a copy, so later writes to the caller's array show
   * through this frame and change its hash.
   */
  public final byte[] pictureData;

  public ApicFrame(String mimeType, String description, int pictureType,
      byte[] pictureData) {
    super("APIC");
    this.mimeType = mimeType;
    this.description = description;
    this.pictureType = pictureType;
    this.pictureData = pictureData;
  }

  @Override
  public final void a(com.lansano.otpublishers.headless.UI.UIProperty.a visitor) {
    visitor.a(pictureType, pictureData);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    ApicFrame other = (ApicFrame) obj;
    // mimeType must be non-null here or equals throws; a null description matches only another
    // null description.
    return pictureType == other.pictureType
        && mimeType.equals(other.mimeType)
        && Objects.equals(description, other.description)
        && Arrays.equals(pictureData, other.pictureData);
  }

  @Override
  public final int hashCode() {
    int result = 17;
    // Mixes in the same four fields that equals compares; e.g. pictureType 3 gives 31*17+3 = 530
    // before the MIME type is added.
    result = 31 * result + pictureType;
    result = 31 * result + mimeType.hashCode();
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + Arrays.hashCode(pictureData);
    return result;
  }

  @Override
  public final String toString() {
    // The picture type and the image bytes are left out of the text.
    return id + ": mimeType=" + mimeType + ", description=" + description;
  }
}
