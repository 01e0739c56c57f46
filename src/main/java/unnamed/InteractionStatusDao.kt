package unnamed

import com.ixsafen.blazesdk.interactions.models.local.InteractionStatus

/** The user's interaction answers (interactions_status); InteractionStatusDaoImpl is Room's implementation. */
interface InteractionStatusDao {
    fun updateInteraction(interactionId: String?, value: String?): Int

    fun findStatus(interactionId: String?): InteractionStatus?
}
