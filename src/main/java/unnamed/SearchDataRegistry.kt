package unnamed

import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import java.util.concurrent.ConcurrentHashMap

/**
 * The data sources handed to the search screen, by the key its intent carries.
 */
internal object SearchDataRegistry {
    val searchData = ConcurrentHashMap<String, BlazeDataSourceType>()
}
