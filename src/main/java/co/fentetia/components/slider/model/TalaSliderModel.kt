/*
 * Read-only state a slider is drawn from.
 */
package co.fentetia.components.slider.model

import co.fentetia.m3.theme.models.DisplayText
import kotlinx.collections.immutable.ImmutableList

/**
 * `out T` lets a model of a subtype stand for its supertype.
 */
data class TalaSliderModel<out T>(
    val items: ImmutableList<T>,
    val selectedItem: T,
    val selectedItemFormatted: DisplayText,
)
