/*
 * Client binder proxy for the Google Mobile Ads native image interface. Each getter obtains a data
 * parcel, transacts with its own code and reads one value from the reply. The codes are 1 for the
 * drawable, 2 for the Uri, 3 for scale, 4 for height, 5 for width and 6 for extras.
 */
package unnamed;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;

import java.util.HashMap;
import java.util.Map;

public final class NativeAdImageProxy extends BinderProxyBase implements NativeAdImage {
   public NativeAdImageProxy(IBinder binder) {
      // Passes the interface descriptor that the remote side checks on each transaction.
      super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdImage", (byte)4);
   }

   @Override
   public final int getWidth() {
      Parcel data = this.obtainData();
      Parcel reply = this.transact(data, 5);
      int width = reply.readInt();
      // The int is copied out before the reply parcel is recycled.
      reply.recycle();
      return width;
   }

   @Override
   public final Map getExtras() {
      Parcel parcel = this.obtainData();
      parcel = this.transact(parcel, 6);
      // The helper's class loader is used to unmarshal the map's values.
      HashMap extras = parcel.readHashMap(ParcelHelper.CLASS_LOADER);
      parcel.recycle();
      return extras;
   }

   @Override
   public final double getScale() {
      Parcel parcel = this.obtainData();
      parcel = this.transact(parcel, 3);
      double scale = parcel.readDouble();
      parcel.recycle();
      return scale;
   }

   @Override
   public final int getHeight() {
      Parcel parcel = this.obtainData();
      parcel = this.transact(parcel, 4);
      int height = parcel.readInt();
      parcel.recycle();
      return height;
   }

   @Override
   public final ObjectWrapper getDrawable() {
      Parcel parcel = this.obtainData();
      parcel = this.transact(parcel, 1);
      ObjectWrapper wrapper = WrapperReader.readWrapper(parcel);
      return wrapper;
   }

   @Override
   public final Uri getUri() {
      Parcel parcel = this.obtainData();
      parcel = this.transact(parcel, 2);
      // The Uri is rebuilt from the reply through Uri.CREATOR.
      Uri parcelable = (Uri)ParcelHelper.readParcelable(parcel, Uri.CREATOR);
      parcel.recycle();
      return parcelable;
   }
}
