/*
 * Describes a background as either one color string or a gradient of color strings with a
 * direction.
 */
package co.fentetia.atlas.sdui.domain.layoutprops

sealed interface BackgroundFill {
    data class SolidColor(val color: String) : BackgroundFill
    data class Gradient(
        val colors: List<String>,
        val direction: GradientDirection,
    ) : BackgroundFill
}
