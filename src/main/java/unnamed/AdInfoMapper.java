/*
 * Turns a Blaze ad info model into a model holder wrapping IMA ad info, or returns null unless the
 * type is IMA and a tag is present.
 */
package unnamed;

import com.ixsafen.blazesdk.ads.models.ui.AdInfoType;
import com.ixsafen.blazesdk.ads.models.ui.BlazeAdInfoModel;

public abstract class AdInfoMapper {
   public static final ModelHolder toImaAdInfoModelHolder(BlazeAdInfoModel model) {
      String tag;
      ImaAdInfo info = model.a == AdInfoType.IMA && (tag = model.b) != null ? new ImaAdInfo(tag, model.d, model.context) : null;
      return info != null ? new ModelHolder(false, false, new ImaModelHolder(info), null, 11, null) : null;
   }
}
