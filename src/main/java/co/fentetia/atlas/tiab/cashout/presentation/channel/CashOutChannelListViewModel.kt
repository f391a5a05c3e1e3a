/*
 * Defines the contract for the cash-out channel list screen's view model. The screen sends user
 * and lifecycle actions as Events to handleEvent, and the model answers with one-shot Effect
 * values that open screens, sheets and flows or close the screen. All ten constructor dependencies
 * go unchanged to BaseCashOutChannelHandlerViewModel, and this class adds no state of its own.
 * Subclasses decide which effects follow each event.
 */
package co.fentetia.atlas.tiab.cashout.presentation.channel

import co.fentetia.atlas.android.core.otp.utils.OtpAttemptsChecker
import co.fentetia.atlas.selfie.SelfieVerificationLauncher
import co.fentetia.atlas.selfie.domain.usecase.GetCurrentSelfieStatusUseCase
import co.fentetia.atlas.tiab.cashout.api.CategoryDetails
import co.fentetia.atlas.tiab.cashout.api.domain.GetPrecheckNoticeUseCase
import co.fentetia.atlas.tiab.cashout.api.navigation.CashOutProcessedScreenParameters
import co.fentetia.atlas.tiab.cashout.api.navigation.OtpScreenParameters
import co.fentetia.atlas.tiab.cashout.domain.channel.UpdateCategoryDetailsUseCase
import co.fentetia.atlas.tiab.cashout.domain.confirmdetails.GetConfirmDetailsUseCase
import co.fentetia.atlas.tiab.cashout.domain.confirmdetails.InitiateDisbursementUseCase
import co.fentetia.atlas.tiab.cashout.domain.validation.MapRequiredInputUseCase
import co.fentetia.atlas.tiab.cashout.domain.validation.ValidateInputUseCase
import co.fentetia.atlas.tiab.cico.common.presentation.ChannelUiModel
import co.fentetia.cashout.analytics.CashOutAmplitudeAnalytics

/**
 * The dependencies are forwarded by position, so their order must match the base class
 * constructor.
 */
abstract class CashOutChannelListViewModel(
  analytics: CashOutAmplitudeAnalytics,
  getConfirmDetailsUseCase: GetConfirmDetailsUseCase,
  initiateDisbursementUseCase: InitiateDisbursementUseCase,
  mapRequiredInputUseCase: MapRequiredInputUseCase,
  updateCategoryDetailsUseCase: UpdateCategoryDetailsUseCase,
  validateInputUseCase: ValidateInputUseCase,
  getCurrentSelfieStatusUseCase: GetCurrentSelfieStatusUseCase,
  selfieVerificationLauncher: SelfieVerificationLauncher,
  otpAttemptsChecker: OtpAttemptsChecker,
  getPrecheckNoticeUseCase: GetPrecheckNoticeUseCase,
) : BaseCashOutChannelHandlerViewModel(
    analytics,
    getConfirmDetailsUseCase,
    initiateDisbursementUseCase,
    mapRequiredInputUseCase,
    updateCategoryDetailsUseCase,
    validateInputUseCase,
    getCurrentSelfieStatusUseCase,
    selfieVerificationLauncher,
    otpAttemptsChecker,
    getPrecheckNoticeUseCase,
  ) {
  /**
   * This is the single entry point for screen input. Because Events is sealed, an exhaustive when
   * over it stops compiling when a new event is added, until that event is handled.
   */
  abstract fun handleEvent(event: Events)

  sealed interface Events {
    // Carries the CategoryDetails the screen was opened with; LaunchSearchChannelsScreen carries
    // the same type back out.
    data class OnStart(val categoryDetails: CategoryDetails) : Events

    data object OnDismissScreen : Events

    data object OnEditClick : Events

    data object OnConfirmClick : Events

    data object OnOtpResult : Events

    data object OnDismissConfirmDetails : Events

    data object OnConfirmValidation : Events

    data class OnConfirmAddress(val address: String) : Events

    // inputKey is an Int that identifies which input field changed, and text is that field's new
    // content.
    data class OnInputTextChanged(val inputKey: Int, val text: String) : Events

    data object OnDismissValidation : Events

    data object OnSeeAllChannelsClick : Events

    // Carries the whole ChannelUiModel of the tapped card, so the handler needs no lookup by
    // position.
    data class OnCardClick(val uiModel: ChannelUiModel) : Events
  }

  /**
   * Effects are one-off commands for the screen and are kept separate from Events.
   */
  sealed interface Effect : UiEffect {
    data object Finish : Effect

    data object LaunchUnavailableBottomSheet : Effect

    /**
     * The throwable is nullable, so the error screen can be launched without a cause.
     */
    data class LaunchErrorScreen(val throwable: Throwable?) : Effect

    data class LaunchOtp(val screenParameters: OtpScreenParameters) : Effect

    /**
     * Holds the setup URL, the product string and the Long drawId that are needed to start the
     * mandate flow.
     */
    data class LaunchMandateRegistrationFlow(
      val setupUrl: String,
      val product: String,
      val drawId: Long,
    ) : Effect

    /**
     * Accepts only the Success variant of CashOutProcessedScreenParameters, so a non-success
     * result cannot be sent through this effect.
     */
    data class LaunchCashOutProcessedScreenFromChannelsScreen(
      val screenParameters: CashOutProcessedScreenParameters.Success,
    ) : Effect

    data class LaunchSearchChannelsScreen(val categoryDetails: CategoryDetails) : Effect

    /**
     * Carries only the category and channel names as strings, not the full models.
     */
    data class LaunchInputAddressScreenFromChannelsScreen(
      val categoryName: String,
      val channelName: String,
    ) : Effect
  }
}
