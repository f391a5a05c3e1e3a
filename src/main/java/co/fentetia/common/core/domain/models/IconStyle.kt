/*
 * Pairs an IconBackgroundStyle with an IconThemeStyle; both parsers fall back to UNKNOWN.
 */
package co.fentetia.common.core.domain.models

data class IconStyle(
    val background: IconBackgroundStyle,
    val iconTheme: IconThemeStyle
)
