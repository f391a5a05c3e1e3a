package com.telrofen.welcome_sdk.commons

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Enum that defines the realtime feedback message UI flavor.
 *
 * ---
 *
 * Enum que define el estilo visual del mensaje de retroalimentación en tiempo real.
 */
@Keep
@Serializable
public enum class RealtimeFeedbackMessageUIFlavor {
    /**
     * Default message style.
     */
    @JsonNames("standard")
    STANDARD,

    /**
     * Minimal message style.
     */
    @JsonNames("minimal")
    MINIMAL
}
