/*
 * Runs one of two actions for a broadcasters activity: kind 0 builds a CompetitionBlock from its
 * appSession, and any other kind finishes the activity.
 */
package unnamed

import es.zenvivex.ui.view.wsc.broadcasters.WSCBroadcastersActivity

class BroadcastersActivityAction(
    val activity: WSCBroadcastersActivity,
    val kind: Byte,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> {
                CompetitionBlock.from(activity.appSession)
            }
            else -> {
                activity.finish()
            }
        }
    }
}
