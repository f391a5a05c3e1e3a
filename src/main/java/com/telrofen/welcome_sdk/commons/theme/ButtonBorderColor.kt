/*
 * Holds a button's border colors for four interaction states, each read and written through
 * ColorStateSerializer and defaulting to the unspecified ColorState when absent.
 */
package com.telrofen.welcome_sdk.commons.theme

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.commons.serializers.ColorStateSerializer
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class ButtonBorderColor(
    @Serializable(with = ColorStateSerializer::class)
    val default: ColorState = ColorStateDefaults.unspecified(),
    @Serializable(with = ColorStateSerializer::class)
    val hover: ColorState = ColorStateDefaults.unspecified(),
    @Serializable(with = ColorStateSerializer::class)
    val pressed: ColorState = ColorStateDefaults.unspecified(),
    @Serializable(with = ColorStateSerializer::class)
    val disabled: ColorState = ColorStateDefaults.unspecified(),
) {
    /**
     * True only when all four states equal ColorStateDefaults.unspecified(); setting any single
     * state, even just disabled, makes it false.
     */
    fun isUnspecified():Boolean{
        return default == ColorStateDefaults.unspecified() &&
                hover == ColorStateDefaults.unspecified() &&
                pressed == ColorStateDefaults.unspecified() &&
                disabled == ColorStateDefaults.unspecified()
    }
}
