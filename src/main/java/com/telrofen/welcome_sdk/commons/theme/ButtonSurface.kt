/*
 * Holds a button's surface colors for four interaction states, each read and written through
 * ColorStateSerializer.
 */
package com.telrofen.welcome_sdk.commons.theme

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.commons.serializers.ColorStateSerializer
import kotlinx.serialization.Serializable

/**
 * A state absent from decoded input falls back to ColorStateDefaults.defaultColorState(), because
 * kotlinx.serialization uses constructor defaults for missing optional properties.
 */
@Serializable
@Keep
data class ButtonSurface(
    @Serializable(with = ColorStateSerializer::class) val default: ColorState = ColorStateDefaults.defaultColorState(),
    @Serializable(with = ColorStateSerializer::class) val hover: ColorState = ColorStateDefaults.defaultColorState(),
    @Serializable(with = ColorStateSerializer::class) val pressed: ColorState = ColorStateDefaults.defaultColorState(),
    @Serializable(with = ColorStateSerializer::class) val disabled: ColorState = ColorStateDefaults.defaultColorState()
)
