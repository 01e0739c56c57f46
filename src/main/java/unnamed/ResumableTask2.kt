package unnamed

import kotlinx.coroutines.CoroutineScope

class ResumableTask2(
    private val owner: FanDataRepository,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Any? {

    // Mode 0 loads from the remote source; any other mode runs the local step.
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Mode is compared as a byte, so only an exact zero takes the remote path.
        if (mode == 0.toByte()) {
            return owner.remoteSource.getFanMe()
        } else {
            owner.localDao.runFinishOnly()
            // Returning Unit lets both branches satisfy the shared Any? result type.
            return Unit
        }
    }
}
