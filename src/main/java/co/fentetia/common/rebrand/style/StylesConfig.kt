package co.fentetia.common.rebrand.style

import androidx.annotation.StyleRes

/**
 * The themes that the app's screens set before they inflate: one for activities and one for the
 * dialogs that wrap their layouts in a themed context. StylesConfigInitializerModule provides it.
 */
data class StylesConfig(
    @StyleRes val themeResId: Int,
    @StyleRes val dialogThemeResId: Int,
)
