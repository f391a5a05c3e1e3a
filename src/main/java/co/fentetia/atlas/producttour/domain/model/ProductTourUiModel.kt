package co.fentetia.atlas.producttour.domain.model

import d30.c_2

/**
 * Pages of the tour; confetti stays off unless a caller sets it.
 */
data class ProductTourUiModel(
    val pages: c_2<ProductTourItemData>,
    val showConfetti: Boolean = false,
)
