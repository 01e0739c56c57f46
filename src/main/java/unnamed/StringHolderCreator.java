/*
 * Rebuilds a StringHolder from a parcel by walking the object's fields up to the end position
 * given by its header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringHolderCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelUtils.readObjectHeader(parcel);
      String value = null;

      while(parcel.dataPosition() < end) {
         // The low 16 bits of each header give the field id. A repeated field 1 overwrites the
         // earlier value, and a missing one leaves the value null.
         int header = parcel.readInt();
         // Only field 1 is read; any other field is skipped
         if ((char)header != 1) {
            ParcelUtils.skipField(parcel, header);
         } else {
            value = ParcelUtils.readString(parcel, header);
         }
      }

      ParcelUtils.enforceEnd(parcel, end);
      return new StringHolder(value);
   }

   @Override
   public final Object[] newArray(int size) {
      return new StringHolder[size];
   }
}
