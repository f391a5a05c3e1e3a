/*
 * Request object carrying an optional promo code, which is null by default.
 */
package co.fentetia.atlas.referrals.data.requests

data class InitialiseReferralSegmentsRequest(val promoCode: String? = null)
