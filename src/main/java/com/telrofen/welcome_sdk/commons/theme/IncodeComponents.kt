/*
 * Describes per-style button looks for a theme, builds a default set and layers caller-supplied
 * values on top. fromColorScheme builds the defaults from a light and a dark color scheme.
 * mergeWithUserDefinedValuesIfAny then overlays a user set onto those defaults field by field,
 * matching entries by style name. getButtonStyle and getButtonStyleRequired read the result. The
 * merge must be called on an instance whose buttons list is non-null, such as one from
 * fromColorScheme.
 */
package com.telrofen.welcome_sdk.commons.theme

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.views.composables.IncodeButtonStyleName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class IncodeComponents(val buttons: List<IncodeButtonStyle>? = null) {
    /**
     * Returns the first entry with a matching style, so later duplicates are ignored. Gives null
     * when buttons is null or nothing matches.
     */
    fun getButtonStyle(styleName: IncodeButtonStyleName): IncodeButtonStyle? =
        buttons?.firstOrNull { it.style == styleName }

    /**
     * Turns a missing style into an IllegalArgumentException through requireNotNull, for callers
     * that rely on the style being present.
     */
    fun getButtonStyleRequired(styleName: IncodeButtonStyleName): IncodeButtonStyle = requireNotNull(
        getButtonStyle(styleName)
    ) { "Button style '$styleName' not found in IncodeComponents.buttons." }

    companion object {
        @JvmStatic
        internal fun fromColorScheme(light: IncodeColorSchemeLight, dark: IncodeColorSchemeDark): IncodeComponents {
            // Only Primary and Secondary entries are created, so looking up any other style name
            // in this default set finds nothing.
            return IncodeComponents(
                buttons = listOf(
                    IncodeButtonStyle.fromColorScheme(IncodeButtonStyleName.Primary, light, dark),
                    IncodeButtonStyle.fromColorScheme(IncodeButtonStyleName.Secondary, light, dark),
                )
            )
        }
    }

    // Each default style takes the user-defined value for the same style name, unless that value is unspecified.
    fun mergeWithUserDefinedValuesIfAny(components: IncodeComponents?): IncodeComponents {
        // A null argument, or one with null buttons, returns this instance unchanged.
        val userDefinedButtonStyles = components?.buttons ?: return this
        val defaultButtonStyles = buttons
            ?: throw IllegalArgumentException(
                "Default button styles MUST not be null when merging " +
                        "with user-defined values."
            )

        // The output follows the default list, keeping its order and style names. User styles
        // whose names have no default counterpart are dropped.
        return IncodeComponents(
            defaultButtonStyles.map { buttonStyle ->
                val userDefinedButtonStyle =
                    userDefinedButtonStyles.firstOrNull { it.style == buttonStyle.style }

                // A default with no user entry of the same name is reused as is.
                if (userDefinedButtonStyle == null) {
                    buttonStyle
                } else {
                    val userSurface = userDefinedButtonStyle.surface
                    val defaultSurface = buttonStyle.surface
                    val userText = userDefinedButtonStyle.text
                    val defaultText = buttonStyle.text
                    val userBorder = userDefinedButtonStyle.border
                    val defaultBorder = buttonStyle.border

                    // Each color is chosen on its own. For example, a user surface with only
                    // pressed set keeps the default's default, hover and disabled colors and takes
                    // the user's pressed color.
                    IncodeButtonStyle(
                        buttonStyle.style,
                        ButtonSurface(
                            if (userSurface.default.isUnspecified()) defaultSurface.default else userSurface.default,
                            if (userSurface.hover.isUnspecified()) defaultSurface.hover else userSurface.hover,
                            if (userSurface.pressed.isUnspecified()) defaultSurface.pressed else userSurface.pressed,
                            if (userSurface.disabled.isUnspecified()) defaultSurface.disabled else userSurface.disabled
                        ),
                        ButtonText(
                            if (userText.default.isUnspecified()) defaultText.default else userText.default,
                            if (userText.disabled.isUnspecified()) defaultText.disabled else userText.disabled
                        ),
                        ButtonBorder(
                            ButtonBorderColor(
                                (if (userBorder.color.default.isUnspecified()) defaultBorder.color else userBorder.color).default,
                                (if (userBorder.color.hover.isUnspecified()) defaultBorder.color else userBorder.color).hover,
                                (if (userBorder.color.pressed.isUnspecified()) defaultBorder.color else userBorder.color).pressed,
                                (if (userBorder.color.disabled.isUnspecified()) defaultBorder.color else userBorder.color).disabled
                            ),
                            if (userBorder.isUnspecifiedWidth()) {
                                // Width and radius fall back through the border's own unspecified
                                // checks rather than a color check. The radius below follows the
                                // same rule.
                                defaultBorder.width
                            } else {
                                userBorder.width
                            },
                            if (userBorder.isUnspecifiedRadius()) {
                                defaultBorder.radius
                            } else {
                                userBorder.radius
                            }
                        )
                    )
                }
            }
        )
    }
}
