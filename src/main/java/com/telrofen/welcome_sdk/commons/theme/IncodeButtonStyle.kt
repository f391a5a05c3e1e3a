/*
 * Holds a serializable button style (surface, text and border settings) and builds one from a
 * light scheme and a dark scheme for a named style. Every ColorState built in this file takes the
 * light-scheme color first and the dark-scheme color second. fromColorSchemes only forwards to
 * buildForScheme, so both give the same result.
 */
package com.telrofen.welcome_sdk.commons.theme

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.views.composables.IncodeButtonStyleName
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from removing or renaming the class. Because style is Contextual, a
 * serializer for IncodeButtonStyleName must be registered in the serializers module, or
 * serialization fails at runtime.
 */
@Keep
@Serializable
data class IncodeButtonStyle (
    @Contextual val style: IncodeButtonStyleName,
    val surface: ButtonSurface = ButtonSurface(),
    val text: ButtonText = ButtonText(),
    val border: ButtonBorder = ButtonBorder()) {

    companion object {
        /**
         * JvmStatic lets Java callers reach this through the class. It adds nothing beyond calling
         * buildForScheme with the same arguments.
         */
        @JvmStatic
        internal fun fromColorSchemes(name: IncodeButtonStyleName,
                             scheme: IncodeColorScheme,
                             dark: IncodeColorSchemeDark) = buildForScheme(name, scheme, dark)

        fun buildForScheme(name: IncodeButtonStyleName,
                           scheme: IncodeColorScheme,
                           dark: IncodeColorSchemeDark) : IncodeButtonStyle {
            // The when has no else branch, so as an expression it compiles only while Primary and
            // Secondary cover every IncodeButtonStyleName value. A new style name needs its own
            // branch here.
            return when(name) {
                // The text colors are set only for the default and disabled states. Every other
                // ButtonText field keeps the value from its constructor default.
                IncodeButtonStyleName.Primary -> IncodeButtonStyle(
                    name,
                    surface = ButtonSurface(
                        default = ColorState(scheme.buttonPrimarySurfaceDefault, dark.buttonPrimarySurfaceDefault),
                        pressed =  ColorState(scheme.buttonPrimarySurfacePressed, dark.buttonPrimarySurfacePressed),
                        hover = ColorState(scheme.buttonPrimarySurfaceHover, dark.buttonPrimarySurfaceHover),
                        disabled = ColorState(scheme.buttonPrimarySurfaceDisabled, dark.buttonPrimarySurfaceDisabled)),
                    text = ButtonText(
                        default = ColorState(scheme.buttonPrimaryTextDefault, dark.buttonPrimaryTextDefault),
                        disabled = ColorState(scheme.buttonPrimaryTextDisabled, dark.buttonPrimaryTextDisabled)),
                    // Only the corner radius is set; color and width keep their defaults
                    border = ButtonBorder(cornerRadius = 15F)
                )
                // The four border ColorStates are passed by position in the order default, hover,
                // pressed, disabled. That order differs from the named surface arguments, so it
                // must follow ButtonBorderColor's parameter order. 2F and 15F likewise fill the
                // next two ButtonBorder parameters by position.
                IncodeButtonStyleName.Secondary -> IncodeButtonStyle(
                    name,
                    surface = ButtonSurface(
                        default = ColorState(scheme.buttonSecondarySurfaceDefault, dark.buttonSecondarySurfaceDefault),
                        pressed =  ColorState(scheme.buttonSecondarySurfacePressed, dark.buttonSecondarySurfacePressed),
                        hover = ColorState(scheme.buttonSecondarySurfaceHover, dark.buttonSecondarySurfaceHover),
                        disabled = ColorState(scheme.buttonSecondarySurfaceDisabled, dark.buttonSecondarySurfaceDisabled)),
                    text = ButtonText(
                        default = ColorState(scheme.buttonSecondaryTextDefault, dark.buttonSecondaryTextDefault),
                        disabled = ColorState(scheme.buttonSecondaryTextDisabled, dark.buttonSecondaryTextDisabled)),
                    border = ButtonBorder(
                        ButtonBorderColor(
                            ColorState(scheme.buttonSecondaryBorderDefault, dark.buttonSecondaryBorderDefault),
                            ColorState(scheme.buttonSecondaryBorderHover, dark.buttonSecondaryBorderHover),
                            ColorState(scheme.buttonSecondaryBorderPressed, dark.buttonSecondaryBorderPressed),
                            ColorState(scheme.buttonSecondaryBorderDisabled, dark.buttonSecondaryBorderDisabled)),
                        2F,
                        15F
                    )
                )
            }
        }
    }

}
