/*
 * Parcelable record of three ints and two strings; writeToParcel emits them as numbered fields 1
 * through 5 using fe8 helpers, bracketed by a start call and a closing call.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends m4 {
  public static final Parcelable.Creator<ParcelableRecord> CREATOR = new jbf((byte) 19);
  public final int count;
  public final String description;
  public final int id;
  public final String name;
  public final int priority;

  public ParcelableRecord(int id, int count, int priority, String name, String description) {
    super(0);
    this.id = id;
    this.count = count;
    this.name = name;
    this.description = description;
    this.priority = priority;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int start = fe8.G(dest, 20293);
    fe8.F(dest, 1, 4);
    dest.writeInt(id);
    fe8.F(dest, 2, 4);
    dest.writeInt(count);
    fe8.y(dest, name, 3);
    fe8.y(dest, description, 4);

    // Priority is written last as field 5, although it is the third constructor argument.
    fe8.F(dest, 5, 4);

    dest.writeInt(priority);

    fe8.J(dest, start);
  }

}
