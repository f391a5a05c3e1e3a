/*
 * Sets out the view model for a cash-out channel search screen. It passes every injected use case,
 * the selfie launcher, the OTP attempts checker and analytics by name to
 * BaseCashOutChannelHandlerViewModel. Screen state and event handling are left to subclasses. The
 * UI sends user actions as Events through onEvent and observes uiState. One-off navigation
 * requests go out as Effect values, and onStartWithData supplies the category the screen starts
 * from.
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
import co.fentetia.atlas.tiab.cashout.presentation.channel.compose.SearchChannelUiState
import co.fentetia.atlas.tiab.cico.common.presentation.ChannelUiModel
import co.fentetia.cashout.analytics.CashOutAmplitudeAnalytics
import kotlinx.coroutines.flow.StateFlow

/**
 * getCurrentSelfieStatusUseCase is the only parameter whose name changes on the way to the base
 * constructor, where it is passed as selfieStatusUseCase.
 */
abstract class SearchChannelViewModel(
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
    analytics = analytics,
    getConfirmDetailsUseCase = getConfirmDetailsUseCase,
    initiateDisbursementUseCase = initiateDisbursementUseCase,
    mapRequiredInputUseCase = mapRequiredInputUseCase,
    updateCategoryDetailsUseCase = updateCategoryDetailsUseCase,
    validateInputUseCase = validateInputUseCase,
    selfieStatusUseCase = getCurrentSelfieStatusUseCase,
    selfieVerificationLauncher = selfieVerificationLauncher,
    otpAttemptsChecker = otpAttemptsChecker,
    getPrecheckNoticeUseCase = getPrecheckNoticeUseCase,
) {
    /**
     * This is the single entry point for UI actions, and each subclass decides how every Events
     * case changes uiState or emits an Effect.
     */
    abstract fun onEvent(event: Events)

    abstract val uiState: StateFlow<SearchChannelUiState>

    /**
     * Takes the CategoryDetails the screen starts from, and what is done with it is up to the
     * subclass.
     */
    abstract fun onStartWithData(categoryDetails: CategoryDetails)

    /** The OTP screen came back without a passed code: the confirmation closes. */
    fun onOtpError() = onBackClick()

    sealed interface Events {
        data class OnCardClick(val uiModel: ChannelUiModel) : Events

        data class OnSearchTextChanged(val text: String) : Events

        data object OnDismissScreen : Events

        // inputKey is an Int that says which input the text belongs to, so several fields share
        // this one event.
        data class OnInputTextChanged(
            val inputKey: Int,
            val text: String,
        ) : Events

        data object OnConfirmValidation : Events

        data object OnDismissValidation : Events

        // Carries no payload, so the OTP outcome is not passed through this event.
        data object OnOtpResult : Events

        data object OnDismissConfirmDetails : Events

        data object OnEditClick : Events

        data object OnConfirmClick : Events
    }

    /**
     * Each Effect is a one-time request, unlike uiState, which holds lasting screen state.
     */
    sealed interface Effect : UiEffect {
        data class LaunchMandateRegistrationFlow(
            val setupUrl: String,
            val product: String,
            val drawId: Long,
        ) : Effect

        data class LaunchOtp(val screenParameters: OtpScreenParameters) : Effect

        /**
         * Only the Success variant of CashOutProcessedScreenParameters is accepted, so this effect
         * cannot carry a failed result.
         */
        data class LaunchCashOutProcessedScreenFromSearchScreen(
            val screenParameters: CashOutProcessedScreenParameters.Success,
        ) : Effect

        /**
         * throwable is nullable, so the error screen can be launched without a cause.
         */
        data class LaunchErrorScreen(val throwable: Throwable?) : Effect

        data object Finish : Effect

        data object LaunchUnavailableBottomSheet : Effect
    }
}
