/*
 * Holds no state; its constructor only accepts a default-constructor marker.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultsConstructorStub(marker: DefaultConstructorMarker?)
