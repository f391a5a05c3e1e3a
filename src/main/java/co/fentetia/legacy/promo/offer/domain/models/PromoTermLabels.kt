/*
 * Pairs a required title with a required description for one part of a term.
 */
package co.fentetia.legacy.promo.offer.domain.models

data class PromoTermLabels(
    val title: String,
    val description: String
)
