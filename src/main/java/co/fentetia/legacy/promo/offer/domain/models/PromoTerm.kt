/*
 * Describes one term as three label pairs: loan, duration and fees.
 */
package co.fentetia.legacy.promo.offer.domain.models

data class PromoTerm(
    val loan: PromoTermLabels,
    val duration: PromoTermLabels,
    val fees: PromoTermLabels
)
