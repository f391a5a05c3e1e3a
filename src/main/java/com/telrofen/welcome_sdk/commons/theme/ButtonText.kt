/*
 * Serializable pair of button text colors for the default and disabled states.
 */
package com.telrofen.welcome_sdk.commons.theme

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Omitted fields deserialize to defaultColorState().
 */
@Serializable
@Keep
data class ButtonText(
    val default: ColorState = defaultColorState(),
    val disabled: ColorState = defaultColorState(),
)
