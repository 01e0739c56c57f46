package unnamed

import com.ixsafen.blazesdk.logger.local.BlazeLogLocal

/** The video SDK's stored logs (blaze_logs): kept until a batch is sent. */
interface LoggerDao {
    suspend fun insert(log: BlazeLogLocal)

    suspend fun fetchBatch(limit: Int): List<BlazeLogLocal>

    suspend fun deleteByIds(ids: List<Any>)
}
