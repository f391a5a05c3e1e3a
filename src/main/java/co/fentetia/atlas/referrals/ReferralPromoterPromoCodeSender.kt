package co.fentetia.atlas.referrals

/**
 * Declares no members, so it adds no behaviour of its own.
 */
interface ReferralPromoterPromoCodeSender
