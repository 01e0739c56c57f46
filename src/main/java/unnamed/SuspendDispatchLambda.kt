/*
 * Waits Timings.defaultDelay, sends the timestamp into the channel, then stores it on the holder
 * as primary when variant is 0 and as secondary otherwise.
 */
package unnamed

class SuspendDispatchLambda(
    val channel: Channel2,
    val timestamp: TimestampHolder,
    val holder: HolderOwner,
    val variant: Byte
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        delay(Timings.defaultDelay)
        channel.send(timestamp)
        if (variant.toInt() == 0) {
            holder.primaryTimestamp = timestamp
        } else {
            holder.secondaryTimestamp = timestamp
        }
    }
}
