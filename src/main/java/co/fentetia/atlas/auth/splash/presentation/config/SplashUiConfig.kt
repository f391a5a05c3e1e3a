/*
 * Holds the per-region switches for the splash carousel: navigation arrows, page indicators,
 * auto-scroll, page number, button layout and language selector, plus the region's resource set.
 * Each preset in the companion object is an immutable value. Variants come from copy rather than
 * mutation, so the shared presets stay unchanged. No preset sets showLanguageSelector, so all of
 * them start with it false.
 */
package co.fentetia.atlas.auth.splash.presentation.config

import co.fentetia.atlas.auth.splash.SplashResources
import co.fentetia.splash.carousel.util.SplashButtonLayout

/**
 * Country-specific UI configuration for Splash screen carousel components.
 */
data class SplashUiConfig(
    val showArrows: Boolean,
    val showIndicators: Boolean,
    val enableAutoScroll: Boolean,
    val showPageNumber: Boolean,
    val splashResources: SplashResources,
    val buttonLayout: SplashButtonLayout,
    val showLanguageSelector: Boolean = false // Defaults to false
) {
    /**
     * The variant the splash uses when more than one language is offered: the same preset with
     * the language selector shown.
     */
    fun showPageTwoState(): SplashUiConfig = copy(showLanguageSelector = true)

    /**
     * configDo, configGt, configIn and configPa differ only in splashResources: indicators and
     * auto-scroll on, arrows and page number off, and a single button.
     */
    companion object {
        // Region-specific splash UI configurations
        val configDo = SplashUiConfig(
            showArrows = false,
            showIndicators = true,
            enableAutoScroll = true,
            showPageNumber = false,
            splashResources = SplashResources.DO,
            buttonLayout = SplashButtonLayout.SINGLE_BUTTON
        )

        // Same flags as configDo.
        val configGt = SplashUiConfig(
            showArrows = false,
            showIndicators = true,
            enableAutoScroll = true,
            showPageNumber = false,
            splashResources = SplashResources.GT,
            buttonLayout = SplashButtonLayout.SINGLE_BUTTON
        )

        // Same flags as configDo.
        val configIn = SplashUiConfig(
            showArrows = false,
            showIndicators = true,
            enableAutoScroll = true,
            showPageNumber = false,
            splashResources = SplashResources.IN,
            buttonLayout = SplashButtonLayout.SINGLE_BUTTON
        )

        // Unlike the indicator-only presets, this shows the page number and uses DUAL_BUTTONS;
        // configPh has the same flags.
        val configKe = SplashUiConfig(
            showArrows = false,
            showIndicators = true,
            enableAutoScroll = true,
            showPageNumber = true,
            splashResources = SplashResources.KE,
            buttonLayout = SplashButtonLayout.DUAL_BUTTONS
        )

        // The only preset that shows arrows instead of indicators and turns auto-scroll off.
        val configMx = SplashUiConfig(
            showArrows = true,
            showIndicators = false,
            enableAutoScroll = false,
            showPageNumber = true,
            splashResources = SplashResources.MX,
            buttonLayout = SplashButtonLayout.SINGLE_BUTTON
        )

        // Same flags as configDo.
        val configPa = SplashUiConfig(
            showArrows = false,
            showIndicators = true,
            enableAutoScroll = true,
            showPageNumber = false,
            splashResources = SplashResources.PA,
            buttonLayout = SplashButtonLayout.SINGLE_BUTTON
        )

        // Same flags as configKe, differing only in splashResources.
        val configPh = SplashUiConfig(
            showArrows = false,
            showIndicators = true,
            enableAutoScroll = true,
            showPageNumber = true,
            splashResources = SplashResources.PH,
            buttonLayout = SplashButtonLayout.DUAL_BUTTONS
        )

        // Shows the page number like configKe but keeps a single button.
        val configVn = SplashUiConfig(
            showArrows = false,
            showIndicators = true,
            enableAutoScroll = true,
            showPageNumber = true,
            splashResources = SplashResources.VN,
            buttonLayout = SplashButtonLayout.SINGLE_BUTTON
        )
    }
}
