package com.ixsafen.blazesdk.core.theme.player

/** The letter case a player text is shown in; stored by constant name. */
enum class PlayerTextCase {
    LOWERCASE,
}
