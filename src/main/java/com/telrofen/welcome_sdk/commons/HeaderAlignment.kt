package com.telrofen.welcome_sdk.commons

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Enum that defines the header alignment options.
 *
 * ---
 *
 * Enum que define las opciones de alineación del encabezado.
 */
@Keep
@Serializable
public enum class HeaderAlignment {
    /**
     * Aligns the header text to the start.
     */
    @JsonNames("start")
    START,

    /**
     * Aligns the header text to the center.
     */
    @JsonNames("center")
    CENTER,

    /**
     * Aligns the header text to the end.
     */
    @JsonNames("end")
    END
}
