/*
 * Abstract storage contract for local moments, keyed by domain id and internal id with a liked
 * flag. It covers insert, bulk insert, existence and count by id, clear, update, paged reads and
 * lookup by id list.
 */
package unnamed;

import com.ixsafen.blazesdk.features.moments.models.local.MomentLikedStatus;

import java.util.ArrayList;
import java.util.List;

public abstract class MomentDao {
    public abstract int insert(String momentDomainId, long momentInternalId, boolean isLiked);
    public abstract int insertAll(ArrayList moments);
    public abstract boolean hasMoment(String momentId);
    public abstract int countByIds(List momentDomainIds);
    public abstract void clear();
    public abstract long getLikedAt(MomentLikedStatus moment);
    public abstract ArrayList getAll();
    public abstract void update(ArrayList moments);
    public abstract ArrayList getMomentsPage(int page);
    public abstract ArrayList getMomentsByIds(List momentIds);
}
