package unnamed

import com.ixsafen.blazesdk.delegates.models.BlazePlayerType
import com.ixsafen.blazesdk.shared.BlazeSDK

/**
 * Registers entry points and publishes the read status of their entries.
 */
object ReadStatusRegistry {

    /**
     * A set of [EntryPointInfo] requests, used to track pending observers.
     */
    val pendingRequests: LinkedHashSet<EntryPointInfo> = LinkedHashSet()

    var readStatusFlowA: ReadStatusJob? = null
    var readStatusFlowB: ReadStatusJob? = null
    var readStatusFlowC: ReadStatusJob? = null

    /**
     * This is kept apart from pendingRequests. Only setCurrentRequest sets it, and
     * removeRequestsById clears it.
     */
    var currentRequest: EntryPointInfo? = null

    /**
     * Adds a new [EntryPointInfo] to the pending requests and notifies the observer of their entry point read status.
     *
     * @param entryId The [String] ID of the entry point.
     * @param sourceId The [String] ID of the entry point source.
     * @param dataSourceStringRepresentation The [String] representation of the data source.
     * @param blazePlayerType The [BlazePlayerType] related to the player used.
     * @param entriesIds An [ArrayList] of Strings representing the IDs of the story entries.
     * @param getEntriesReadStatus A lambda function to get the read status of story entries.
     */
    fun addRequest(
        entryId: String?,
        sourceId: String?,
        dataSourceStringRepresentation: String,
        blazePlayerType: BlazePlayerType,
        entriesIds: ArrayList<String>?,
        getEntriesReadStatus: (entryId: String?) -> List<EntryReadStatus>
    ) {
        // A request with a null entryId can never be removed by removeRequestsById or
        // cancelRequests, because their non-null id never equals null.
        val info = EntryPointInfo(
            entryId, sourceId, dataSourceStringRepresentation, blazePlayerType, entriesIds
        )
        // An info equal to one already pending is not added twice, but observers are still
        // notified.
        pendingRequests.add(info)
        // An empty status list reports allRead as true. With duplicate ids, the last status wins
        // in the map. Without a delegate, the status is computed but reported to no one.
        notifyReadStatus(info) { id -> getEntriesReadStatus(id) }
    }

    /**
     * This does not add the request to pendingRequests and sends no notification.
     */
    fun setCurrentRequest(entryId: String,
                          sourceId: String?,
                          dataSourceStringRepresentation: String,
                          blazePlayerType: BlazePlayerType,
                          entriesIds: ArrayList<String>?
    ) {
        // Store the new request as currentRequest
        currentRequest = EntryPointInfo(
            entryId, sourceId, dataSourceStringRepresentation, blazePlayerType, entriesIds
        )
    }

    /**
     * Removes a request with the specified [entryId] from the current request and pending requests.
     *
     * @param entryId The id of the entry point.
     */
    fun removeRequestsById(entryId: String) {
        // If the current request's entry point id matches the provided entryId, set the current request to null
        if (currentRequest?.entryId == entryId) {
            currentRequest = null
        }
        // Remove any requests in the pending requests set with the same entry point id
        pendingRequests.removeIf { it.entryId == entryId }
    }

    /**
     * Notifies the read status for the given EntryPointInfo.
     *
     * @param info The EntryPointInfo to notify the read status for.
     * @param getEntriesReadStatus A function that returns a List of Entries for a given entrypoint id.
     */
    fun notifyReadStatus(info: EntryPointInfo, getEntriesReadStatus: (entryId: String?) -> List<EntryReadStatus>) {
        // Get the read status for the given info
        val readStatus = getEntriesReadStatus(info.entryId)
        // Check if all entries have been read
        val allRead = readStatus.all { it.isRead }

        // Notify the observers with the emitted read status
        BlazeSDK.playerEntryPointDelegate?.onReadStatusChanged(
            info.playerType,
            info.sourceId,
            info.dataSourceStringRepresentation,
            allRead,
            readStatus.associate { it.id to it.isRead }
        )
    }

    /**
     * Cancels all requests for the given entry point ID.
     *
     * @param entryId The ID of the entry point for which requests should be canceled.
     */
    fun cancelRequests(entryId: String) {
        // Unlike removeRequestsById, this leaves currentRequest untouched.
        pendingRequests.removeIf { it.entryId == entryId
        }
    }
}
