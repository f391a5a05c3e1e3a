/*
 * Declares the abstract view model contract for the cash-out category list screen. It adds no
 * state or logic: every constructor dependency is forwarded unchanged to
 * BaseCashOutChannelHandlerViewModel, and the class also takes on WithBackNavigation. Screen input
 * arrives as Events through handleEvent, which each subclass implements. Output leaves as Effect
 * values, which implement UiEffect from the channel package.
 */
package co.fentetia.atlas.tiab.cashout.presentation.category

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
import co.fentetia.atlas.tiab.cashout.presentation.channel.BaseCashOutChannelHandlerViewModel
import co.fentetia.atlas.tiab.cashout.presentation.channel.UiEffect
import co.fentetia.atlas.tiab.cico.common.presentation.CiCoOptionUiModel
import co.fentetia.cashout.analytics.CashOutAmplitudeAnalytics
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.common.presentation.mvp.WithBackNavigation

/**
 * Constructor parameters map one-to-one onto the base class by name, except
 * getCurrentSelfieStatusUseCase, which is passed as selfieStatusUseCase.
 */
abstract class CashOutCategoryListViewModel(
    analytics: CashOutAmplitudeAnalytics,
    getConfirmDetailsUseCase: GetConfirmDetailsUseCase,
    initiateDisbursementUseCase: InitiateDisbursementUseCase,
    mapRequiredInputUseCase: MapRequiredInputUseCase,
    updateCategoryDetailsUseCase: UpdateCategoryDetailsUseCase,
    validateInputUseCase: ValidateInputUseCase,
    getCurrentSelfieStatusUseCase: GetCurrentSelfieStatusUseCase,
    selfieVerificationLauncher: SelfieVerificationLauncher,
    otpAttemptsChecker: OtpAttemptsChecker,
    getPrecheckNoticeUseCase: GetPrecheckNoticeUseCase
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
    getPrecheckNoticeUseCase = getPrecheckNoticeUseCase
), WithBackNavigation {

    /**
     * Single entry point for all screen input. Each concrete subclass decides which Effect, if
     * any, an event produces.
     */
    abstract fun handleEvent(event: Events)

    /**
     * Because the interface is sealed, a when over it in handleEvent can be exhaustive without an
     * else branch. Adding a case then forces every subclass to handle it. Data objects mark
     * actions with no payload.
     */
    sealed interface Events {
        data object OnDismissConfirmDetails : Events
        data class OnCardClick(val uiModel: CiCoOptionUiModel) : Events
        data object OnEditClick : Events
        data class OnStartWithData(val loanDetails: LoanDetails, val product: String) : Events
        data class OnConfirmAddress(val address: String) : Events
        data object OnConfirmClick : Events
        data object OnConfirmValidation : Events
        data object OnDismiss : Events
        data object OnDismissValidation : Events
        // inputKey is a plain Int, so each field key must agree between the screen that sends it
        // and the handler that reads it.
        data class OnInputTextChanged(val inputKey: Int, val text: String) : Events
        data object OnOtpResult : Events
    }

    /**
     * Sealed and a subtype of UiEffect, so a collector can branch exhaustively on every navigation
     * or result below.
     */
    sealed interface Effect : UiEffect {
        data class LaunchChannelListScreen(
            val categoryDetails: CategoryDetails,
        ) : Effect
        /**
         * Carries the same CategoryDetails as LaunchChannelListScreen. Only the type tells the
         * collector to pop the category list before opening the channel screen.
         */
        data class PopCategoryListAndLaunchChannelScreen(
            val categoryDetails: CategoryDetails,
        ) : Effect
        data class LaunchInputAddressScreenFromCategoriesScreen(
            val categoryName: String,
            val channelName: String
        ) : Effect
        data class LaunchOtp(
            val screenParameters: OtpScreenParameters
        ) : Effect
        data object LaunchUnavailableBottomSheet : Effect
        /**
         * The parameter type is narrowed to the Success variant, so only a successful result can
         * be sent through this effect.
         */
        data class LaunchCashOutProcessedScreenFromCategoryScreen(
            val screenParameters: CashOutProcessedScreenParameters.Success
        ) : Effect
        data class LaunchMandateRegistrationFlow(
            val setupUrl: String,
            val product: String,
            val drawId: Long
        ): Effect
        data object Finish : Effect
        /**
         * The throwable is nullable, so an error screen can be requested even when no cause is
         * available.
         */
        data class LaunchErrorScreen(val throwable: Throwable?) : Effect
    }
}
