package com.telrofen.welcome_sdk.commons.theme

import android.content.res.Configuration
import android.view.ContextThemeWrapper
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import com.telrofen.welcome_sdk.DisplayMode
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.IncodeUXConfig
import dev.b3nedikt.restring.Restring

/**
 * Object representing Incode's custom theme implementation.
 * Provides a unified way to manage theming across different UI components.
 */
object IncodeTheme {

    /**
     * Accesses the current [IncodeColorPalette], providing the raw color values
     * used as the foundation for generating color schemes.
     *
     * @return The current [IncodeColorPalette] from the [LocalColorPalette].
     */
    val colorPalette: IncodeColorPalette
        @Composable
        get() = LocalColorPalette.current

    /**
     * Accesses the current [IncodeColorScheme] used to apply colors across different components.
     *
     * @return The current [IncodeColorScheme] from the [LocalColorScheme].
     */
    val colorScheme: IncodeColorScheme
        @Composable
        get() = LocalColorScheme.current

    /**
     * Accesses the current [IncodeComponents] used to theme different UI components.
     *
     * @return The current [IncodeComponents] from the [LocalComponents].
     */
    val components: IncodeComponents
        @Composable
        get() = LocalComponents.current

    /**
     * Accesses the current [IncodeTextStyles] defining the typography for different text styles.
     *
     * @return The current [IncodeTextStyles] from the [LocalTextStyles].
     */
    val typography: IncodeTextStyles
        @Composable
        get() = LocalTextStyles.current

    /**
     * Provides access to Incode's application-specific UX configuration.
     */
    val uxConfig: IncodeUXConfig
        @Composable get() = LocalUxConfig.current

    /**
     * A convenience property to check if the current theme is in dark mode.
     *
     * @return True if the current color scheme is a dark theme, false otherwise.
     */
    val isDarkMode: Boolean
        /**
         * Checks the provided scheme's type, so it follows the nearest IncodeComposeTheme rather
         * than the system setting.
         */
        @Composable get() = colorScheme is IncodeColorSchemeDark

    /**
     * Composable function that sets up the Incode theme for the application.
     * Wraps the content in a [MaterialTheme] and provides the necessary
     * CompositionLocals for color schemes, typography, and components.
     *
     * @param forcedDisplayMode Optional [DisplayMode] to override theme mode. If null, uses the
     * configured mode, or LIGHT if none is configured.
     * @param content The composable content to be wrapped within the theme.
     */
    @Composable
    fun IncodeComposeTheme(
        forcedDisplayMode: DisplayMode? = null,
        content: @Composable () -> Unit
    ) {
        // getInstance is called only after the SDK reports it is initialized; otherwise every
        // config lookup below falls back to defaults.
        val instance = if (IncodeWelcome.isInitialized()) {
            IncodeWelcome.getInstance()
        } else null
        val configuration = instance?.incodeThemeConfig

        // Priority for displayMode:
        // 1. Parameter passed directly to this function
        // 2. One set in the initialize config
        // 3. Default to LIGHT
        val resolvedDisplayMode = forcedDisplayMode ?: configuration?.displayMode ?: DisplayMode.LIGHT
        // If DisplayMode is SYSTEM, use the system's current dark mode setting
        val actualDisplayMode = when (resolvedDisplayMode) {
            // SYSTEM is resolved here, so later checks only need to tell DARK from LIGHT.
            DisplayMode.SYSTEM -> if (isSystemInDarkTheme()) DisplayMode.DARK else DisplayMode.LIGHT
            else -> resolvedDisplayMode
        }

        // Fall back to the default theme config when none is set
        val customizations = configuration ?: IncodeThemeConfig()

        val palette = customizations.colorPalette

        // Any mode other than LIGHT falls through to the dark scheme.
        val isLightMode = actualDisplayMode == DisplayMode.LIGHT
        val colorScheme = if (isLightMode) {
            IncodeColorSchemeLight(palette)
        } else {
            IncodeColorSchemeDark(palette)
        }

        // Default components are built from both a light and a dark scheme whatever the mode, so
        // the scheme already built is reused and only the other one is created.
        val light = colorScheme as? IncodeColorSchemeLight ?: IncodeColorSchemeLight(palette)
        val dark = colorScheme as? IncodeColorSchemeDark ?: IncodeColorSchemeDark(palette)
        val defaultIncodeComponents = IncodeComponents.createDefault(light, dark)
        val components = defaultIncodeComponents.mergeWithUserDefinedValuesIfAny(customizations.components)

        val uxConfig = instance?.internalConfig?.uxConfig ?: IncodeUXConfig.Builder().build()

        // Get current context to determine system settings
        val currentContext = LocalContext.current
        val currentConfiguration = LocalConfiguration.current
        // Create a custom configuration that enforces our desired UI mode
        val customConfiguration = remember(currentContext, currentConfiguration, actualDisplayMode) {
            val uiModeNight = if (actualDisplayMode == DisplayMode.DARK) {
                Configuration.UI_MODE_NIGHT_YES
            } else {
                Configuration.UI_MODE_NIGHT_NO
            }

            Configuration(currentContext.resources.configuration).apply {
                // Clears only the night bits and ORs in the chosen value, so other uiMode bits
                // such as the device type survive; e.g. 0x21 (normal, night yes) forced to light
                // becomes 0x11.
                uiMode = (uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or uiModeNight
            }
        }

        // Select appropriate style resource based on theme
        val themeStyle = if (actualDisplayMode == DisplayMode.DARK) {
            R.style.onboard_sdk_ComposeThemeDark
        } else {
            R.style.onboard_sdk_ComposeThemeLight
        }

        // Create a themed context with our custom configuration
        val themedContext = remember(currentContext, currentConfiguration, actualDisplayMode) {
            // themeStyle is not a remember key, but it is derived solely from actualDisplayMode,
            // which is.
            ContextThemeWrapper(currentContext, themeStyle).apply {
                // ContextThemeWrapper accepts an override only before its resources are first
                // read, so this must stay inside the apply block that creates the wrapper.
                applyOverrideConfiguration(customConfiguration)
            }
        }

        // The == true turns any null along the chain into false, so an uninitialized SDK never
        // wraps the context.
        val isDynamicLocalizationAvailable =
            instance?.incodeWelcomeRepositoryComponent?.incodeRepository?.isDynamicLocalizationAvailable() == true

        // Re-wrapped whenever the themed context changes, so Restring strings always sit on top of
        // the current theme and configuration.
        val dynamicStringsAvailableContext = remember(themedContext, isDynamicLocalizationAvailable) {
            if (isDynamicLocalizationAvailable) {
                Restring.wrapContext(themedContext)
            } else {
                themedContext
            }
        }

        // Provide all necessary CompositionLocals
        CompositionLocalProvider(
            LocalConfiguration provides customConfiguration,
            LocalContext provides dynamicStringsAvailableContext,
            LocalColorScheme provides colorScheme,
            LocalColorPalette provides customizations.colorPalette,
            LocalTextStyles provides IncodeTextStyles.create(customizations, colorScheme),
            LocalUxConfig provides uxConfig,
            LocalComponents provides components
        ) {
            // Wrap content in MaterialTheme with converted color and typography schemes
            MaterialTheme(
                colors = LocalColorScheme.current.toMaterial(),
                typography = LocalTextStyles.current.toMaterial(),
                content = content
            )
        }
    }
}
