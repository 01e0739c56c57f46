/*
 * Abstract base class whose only constructor takes a nullable DefaultConstructorMarker.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

internal abstract class ConstructorMarkerBase(marker: DefaultConstructorMarker?)
