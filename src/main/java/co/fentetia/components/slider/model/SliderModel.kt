/*
 * Holds a list of slider items together with the currently selected item.
 */
package co.fentetia.components.slider.model

internal data class SliderModel<T>(
    val items: List<T>,
    val selectedItem: T
)
