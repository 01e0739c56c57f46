package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

// Takes only the marker passed to synthetic constructors and holds no state.
class DefaultArgsMarker(marker: DefaultConstructorMarker?)
