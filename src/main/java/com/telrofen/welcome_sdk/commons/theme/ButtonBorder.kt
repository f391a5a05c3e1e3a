/*
 * Holds a serializable button border of color, width and corner radius; width and radius default
 * to Dp.Unspecified and go through DpSerializer, and the flags report which parts were left unset.
 */
package com.telrofen.welcome_sdk.commons.theme

import androidx.annotation.Keep
import androidx.compose.ui.unit.Dp
import com.telrofen.welcome_sdk.commons.serializers.DpSerializer
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ButtonBorder(
    val color: ButtonBorderColor = ButtonBorderColor(),
    @Serializable(with = DpSerializer::class)
    val width: Dp = Dp.Unspecified,
    @Serializable(with = DpSerializer::class)
    val radius: Dp = Dp.Unspecified,
) {

    val isUnspecifiedRadius: Boolean
        get() {
            return radius.isUnspecified
        }

    val isUnspecifiedWidth: Boolean
        get() {
            return width.isUnspecified
        }

    /**
     * True only when width and color are both unset, so a border that sets just a radius still
     * counts.
     */
    val isWidthAndColorUnspecified: Boolean
        get() {
            return isUnspecifiedWidth && color.isUnspecified
        }
}
