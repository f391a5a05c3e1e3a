/*
 * Footer state: whether its container shows, plus its optional text.
 */
package co.fentetia.referrals.presentation.mvp

data class ReferralFooterViewState(
    val referralFooterContainerVisibility: Boolean,
    val referralFooterText: String?,
)
