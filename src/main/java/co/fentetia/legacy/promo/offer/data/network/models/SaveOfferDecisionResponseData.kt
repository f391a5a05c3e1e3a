/*
 * Serves as the payload type for the decision reply; it declares no fields, so no reply data is
 * mapped into it.
 */
package co.fentetia.legacy.promo.offer.data.network.models

@Suppress("EmptyClassBlock")
class SaveOfferDecisionResponseData
