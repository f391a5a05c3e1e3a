package co.fentetia.switchover.common.domain.models

import java.io.Serializable

/**
 * Information about a referral.
 *
 * @property referrerPersonId Person ID of the existing customer who sent the referral link.
 * @property promoCode Promo code which was sent as a part of the referral.
 */
data class ReferralLinkInfo(
    val referrerPersonId: Long,
    val promoCode: String
) : Serializable
