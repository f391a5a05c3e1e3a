/*
 * Lists the partners an offer can name; one value is defined.
 */
package co.fentetia.legacy.promo.offer.domain.models

enum class PromoPartner {
    FOOD_PANDA,
}
