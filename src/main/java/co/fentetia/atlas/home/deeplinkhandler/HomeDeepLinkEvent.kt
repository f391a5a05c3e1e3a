/*
 * Lists the actions that home deep-link handling can pass to HomeDeeplinkEventHandler, as a sealed
 * set of navigation, launch and error events.
 */
package co.fentetia.atlas.home.deeplinkhandler

import co.fentetia.atlas.sdui.domain.screens.SDUIScreen
import co.fentetia.atlas.userprofile.domain.ProfileUpdateEvent
import co.fentetia.ptp.domain.models.PtpSchedule
import co.fentetia.referrals.domain.models.ReferralInfo

sealed interface HomeDeepLinkEvent {

  data class HandleProfileUpdateEvent(
    val event: ProfileUpdateEvent
  ) : HomeDeepLinkEvent

  /**
   * The throwable may be null, and both callbacks default to no-op lambdas. Lambdas compare by
   * reference, so two events with different callback instances are not equal.
   */
  data class HandleExceptionOrShowOops(
    val throwable: Throwable?,
    val reloadAction: () -> Unit = {},
    val closeAction: () -> Unit = {},
  ) : HomeDeepLinkEvent

  data object NavigateToCreatePaymentPlan : HomeDeepLinkEvent

  data class LaunchAutoDebitMandate(
    val setupUrl: String,
    val product: String,
    val drawId: Long ) : HomeDeepLinkEvent

  data object NavigateToPersonalizedOffers : HomeDeepLinkEvent

  /**
   * A null schedule is allowed, and the handler decides how to treat it.
   */
  data class NavigateToCreatePtp(val ptpSchedule: PtpSchedule?) : HomeDeepLinkEvent

  data class NavigateToReferralCampaignDialog(val referralInfo: ReferralInfo) : HomeDeepLinkEvent

  data object LaunchReferralScreen : HomeDeepLinkEvent

  data class LaunchSDUIScreen(val sduiScreen: SDUIScreen) : HomeDeepLinkEvent

  data object NavigateToUserProfile : HomeDeepLinkEvent

  data object NavigateToHelpCenter : HomeDeepLinkEvent

  data object NavigateToRecommendedOfferPaymentPlan : HomeDeepLinkEvent

  /**
   * Stand-alone mode is on unless a caller passes false.
   */
  data class NavigateToBiometricEnrollment(val isStandAloneMode: Boolean = true) : HomeDeepLinkEvent

  data object StartNewTicket : HomeDeepLinkEvent

  data object NavigateToInvestOnboarding : HomeDeepLinkEvent

  data object NavigateToInvestStatement : HomeDeepLinkEvent
}
