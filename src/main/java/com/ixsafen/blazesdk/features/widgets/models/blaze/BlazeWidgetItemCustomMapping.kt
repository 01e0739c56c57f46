package com.ixsafen.blazesdk.features.widgets.models.blaze

import androidx.annotation.Keep

import com.ixsafen.blazesdk.utils.parsing.EnumWithValue as ValueHolder

/**
 * Represents a custom mapping used in a widget.
 *
 * This class is used to map a custom key-value pair to types of data associated with a widget.
 * It allows for customisation and flexibility when defining how specific data points are represented.
 *
 * @property key The custom key that identifies the mapped value.
 * @property value The custom value that is associated with the key.
 */
@Keep
data class BlazeWidgetItemCustomMapping(
    val key: String,
    val value: String
) {

    /**
     * Constructs a `BlazeWidgetItemCustomMapping` instance with preset keys.
     *
     * This constructor provides a convenient way to use predefined keys from `BlazeKeysPresets`.
     *
     * @param keyPreset A predefined key from `BlazeKeysPresets`.
     * @param value The value associated with the key.
     */
    @Keep
    constructor(keyPreset: BlazeKeysPresets, value: String) : this(keyPreset.value, value)

    /**
     * Enum that contains preset keys for usage in the `BlazeWidgetItemCustomMapping` class.
     */
    @Keep
    enum class BlazeKeysPresets(override val value: String): ValueHolder {
        // The secondary constructor stores these strings as the key, so GAME_ID produces a mapping
        // with key "gameId". Changing a string changes the key sent for every mapping built from
        // that preset.
        GAME_ID("gameId"),
        TEAM_ID("teamId"),
        PLAYER_ID("playerId")
    }
}
