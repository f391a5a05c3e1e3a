/*
 * Three flags select which parts of the promoter incentive test screen show.
 */
package co.fentetia.referrals.presentation.models

data class PromoterIncentiveTestScreenConfig(
    val showToolbarTitle: Boolean,
    val showCopyPromoCodeLayout: Boolean,
    val showStep3: Boolean,
)
