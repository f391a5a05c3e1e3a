/*
 * Decides what the home card shows for an account awaiting draw consent. The product type picks
 * the next step: installments always review terms, one-draw asks the consent use case, and loan
 * yields an error result. That step then selects a card for updateCardState. Navigation and
 * analytics fire only when shouldExecuteSideEffects is true. The Error step hands the throwable to
 * the error navigator and does not update the card.
 */
package co.fentetia.atlas.lps.cards.lpscard.presentation

import android.content.Intent
import co.fentetia.atlas.lps.cards.domain.usecase.DetermineDrawConsentNextStepUseCase
import co.fentetia.atlas.lps.cards.domain.usecase.DetermineDrawConsentNextStepUseCaseImpl
import co.fentetia.atlas.lps.cards.lpscard.LpsCardUiState
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.presentation.installments.withdrawal.LpsInstallmentsWithdrawalActivity
import co.fentetia.atlas.lps.presentation.installments.withdrawal.navigation.LpsInstallmentsTermsNavigatorImpl

internal suspend fun handleDrawConsentState(
    viewModel: LpsCardViewModelImpl,
    lpsAccount: LpsAccount,
    shouldExecuteSideEffects: Boolean,
) {
    // Built once up front so that all three selfie cards below share the same contract-signing
    // flow, keyed by product type name and account id.
    val contractSigningState = LpsCardUiState.SelfieVerificationState.SelfieLaunchingFlow.ContractSigning(
        lpsAccount.productType.name,
        lpsAccount.accountId,
    )
    val result: DetermineDrawConsentNextStepUseCase.Result = when (lpsAccount.productType) {
        ProductType.INSTALLMENTS -> {
            DetermineDrawConsentNextStepUseCase.Result.ReviewInstallmentsTerms
        }

        // Only one-draw consults the use case with the account, and its result may be any of the
        // variants handled below.
        ProductType.ONE_DRAW -> {
            (viewModel.determineDrawConsentNextStepUseCase as DetermineDrawConsentNextStepUseCaseImpl)
                .determineOneDrawNextStep(lpsAccount)
        }

        // Loan is not handled as a draw-consent product here. It becomes an Error result that
        // reaches the error navigator instead of being thrown.
        ProductType.LOAN -> {
            DetermineDrawConsentNextStepUseCase.Result.Error(
                IllegalStateException("Unsupported product type for draw consent action: ${lpsAccount.productType}"),
            )
        }
    }

    when (result) {
        is DetermineDrawConsentNextStepUseCase.Result.ReviewLineSummary -> {
            // Navigation runs before the card update. DrawConsentCard is set whether or not side
            // effects run, so a call with side effects disabled still shows the card.
            if (shouldExecuteSideEffects) viewModel.lpsLineSummaryNavigator.openLineSummary()
            viewModel.updateCardState(
                LpsCardUiState.DrawConsentCard,
                lpsAccount,
            )
        }

        is DetermineDrawConsentNextStepUseCase.Result.ReviewInstallmentsTerms -> {
            // The installments withdrawal screen is started directly from the navigator's activity
            // with an explicit Intent.
            if (shouldExecuteSideEffects) {
                val activity = (viewModel.lpsInstallmentsTermsNavigator as LpsInstallmentsTermsNavigatorImpl).activity
                activity.startActivity(Intent(activity, LpsInstallmentsWithdrawalActivity::class.java))
            }
            viewModel.updateCardState(
                LpsCardUiState.DrawConsentCard,
                lpsAccount,
            )
        }

        is DetermineDrawConsentNextStepUseCase.Result.SelfieVerificationRequired -> {
            val state = LpsCardUiState.SelfieVerificationState.SelfieRequiredCard(
                result.documentName,
                contractSigningState,
            )
            viewModel.updateCardState(state, lpsAccount)
        }

        is DetermineDrawConsentNextStepUseCase.Result.SelfieVerificationInReview -> {
            val state = LpsCardUiState.SelfieVerificationState.SelfieUnderReviewCard(
                contractSigningState,
            )
            viewModel.updateCardState(state, lpsAccount)
        }

        is DetermineDrawConsentNextStepUseCase.Result.SelfieFailed -> {
            val state = LpsCardUiState.SelfieVerificationState.SelfieFailedCard(
                result.documentName,
                contractSigningState,
            )
            viewModel.updateCardState(state, lpsAccount)
        }

        is DetermineDrawConsentNextStepUseCase.Result.Error -> {
            // No card state is set on this path; the error navigator alone decides what the user
            // sees.
            viewModel.errorNavigator.handleExceptionOrShowOops(result.throwable)
        }

        is DetermineDrawConsentNextStepUseCase.Result.DocSigningInProgress -> {
            // Tracking is guarded by the same side-effect flag, so a call with side effects
            // disabled only updates the card.
            if (shouldExecuteSideEffects) viewModel.lpsCardAnalytics.trackEvent("Home Card: Doc Signing In Progress")
            viewModel.updateCardState(LpsCardUiState.DocSigningState.DocSigningInProgressCard, lpsAccount)
        }
    }
}
