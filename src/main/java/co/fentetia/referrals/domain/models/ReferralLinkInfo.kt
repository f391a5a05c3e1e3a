/*
 * Carries a referrer's person id and promo code as a Serializable value.
 */
package co.fentetia.referrals.domain.models

import java.io.Serializable

data class ReferralLinkInfo(
    val referrerPersonId: Long,
    val promoCode: String
) : Serializable
