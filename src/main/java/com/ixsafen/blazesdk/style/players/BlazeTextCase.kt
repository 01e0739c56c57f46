package com.ixsafen.blazesdk.style.players

/**
 * An enumeration representing different text case options for the player's UI elements.
 *
 * The [BlazeTextCase] enum defines the different ways text can be displayed in the player's
 * UI, such as in uppercase or lowercase letters.
 *
 * The possible values for this enum are:
 *
 * - [UPPERCASE]: Text will be displayed in uppercase letters.
 * - [LOWERCASE]: Text will be displayed in lowercase letters.
 */
enum class BlazeTextCase {
    /**
     * An exhaustive when over this enum fails to compile once a new case is added.
     */
    UPPERCASE,
    LOWERCASE
}
