/*
 * Takes a DefaultConstructorMarker in its constructor but stores no field.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class ConstructorMarker2(marker: DefaultConstructorMarker?)
