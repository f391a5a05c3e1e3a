/*
 * Holds an immutable list of tour pages and a confetti flag, false by default.
 */
package co.fentetia.atlas.producttour.domain.model

import kotlinx.collections.immutable.ImmutableList as c_2

data class ProductTourUiModel(
    val pages: c_2<ProductTourPage>,
    val showConfetti: Boolean = false,
)
