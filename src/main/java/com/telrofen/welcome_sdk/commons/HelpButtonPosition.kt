package com.telrofen.welcome_sdk.commons

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Enum that defines the help button position.
 *
 * ---
 *
 * Enum que define la posición del botón de ayuda.
 */
@Keep
@Serializable
public enum class HelpButtonPosition {

    /**
     * Places the help button in the top left corner.
     */
    @JsonNames("topLeft")
    TOP_LEFT,

    /**
     * Places the help button in the top right corner.
     */
    @JsonNames("topRight")
    TOP_RIGHT,

    /**
     * Places the help button in the bottom right corner.
     */
    @JsonNames("bottomRight")
    BOTTOM_RIGHT;

    /**
     * The two checks split every constant between them; a new position must be added to one or it
     * matches neither.
     */
    public fun isBottomPosition(): Boolean =
        this == BOTTOM_RIGHT

    public fun isTopPosition(): Boolean =
        this == TOP_LEFT || this == TOP_RIGHT
}
