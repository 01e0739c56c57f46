/*
 * Stateless class built only from a constructor marker argument.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class EmptyConstructorHolder(@Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?)
