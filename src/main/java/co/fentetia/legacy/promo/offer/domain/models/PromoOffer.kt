/*
 * Bundles a title, an applied code, two opt-in choices and decline info; the logo, terms and
 * partner may be null.
 */
package co.fentetia.legacy.promo.offer.domain.models

data class PromoOffer(
    val title: String,
    val appliedCode: String,
    val logoUrl: String?,
    val agreeOption: OptInOption,
    val declineOption: OptInOption,
    val offerTerms: List<PromoTerm>?,
    val declineInfo: DeclineInfo,
    val promoPartner: PromoPartner?
)
