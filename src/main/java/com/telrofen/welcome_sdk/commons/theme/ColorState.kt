package com.telrofen.welcome_sdk.commons.theme

import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.telrofen.welcome_sdk.commons.serializers.ColorStateSerializer
import kotlinx.serialization.Serializable

/**
 * Represents the colors applied to a UI element in both light and dark themes.
 * Use this class to define the color values for a specific UI element, such as a button, text, or background.
 *
 * When a theme is applied, the appropriate color for the current mode (light or dark) is extracted.
 *
 * @property light The color value to be used for light themes. Defaults to [unspecifiedColor] if not provided.
 * @property dark The color value to be used for dark themes. Defaults to [unspecifiedColor] if not provided.
 */
@Serializable(with = ColorStateSerializer::class)
@Keep
data class ColorState(
    val light: Color = unspecifiedColor(),
    val dark: Color = unspecifiedColor(),
) {
    /**
     * Private, so callers use single(). It puts one color in both modes, so getColor returns it
     * whatever isDark is.
     */
    private constructor(color: Color) : this(color, color)

    /**
     * Returns the appropriate color based on the current theme mode.
     *
     * @param isDark Whether the current theme is dark.
     * @return The color for the current theme.
     */
    fun getColor(isDark: Boolean): Color =
        if (isDark) dark else light

    /**
     * Returns the appropriate color based on the current theme mode.
     *
     * @return The color for the current theme.
     */
    @Composable
    fun toColor(): Color = getColor(IncodeTheme.isDarkMode())

    /**
     * JvmStatic lets Java callers write ColorState.single(color) without going through Companion.
     */
    companion object {
        /**
         * Creates a [ColorState] that uses the same color in light and dark themes.
         */
        @JvmStatic
        fun single(value: Color): ColorState =
            ColorState(value)
    }

    /**
     * True only when both modes are unspecified. A state with just one mode set counts as
     * specified, and getColor can still return an unspecified color for the other mode.
     */
    fun isUnspecified(): Boolean = light == unspecifiedColor() && dark == unspecifiedColor()
}
