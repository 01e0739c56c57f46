/*
 * Wraps a string or bundle state in its action type and emits it to the collector.
 */
package unnamed

import android.os.Bundle

suspend fun ActionCollector.emitStringState(stringState: String) = emit(StringAction(stringState))

suspend fun ActionCollector.emitBundleState(bundleState: Bundle) = emit(BundleAction(bundleState))
