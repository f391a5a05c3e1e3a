/*
 * Maps an account in the disbursement phase to the home card state the view model should show. The
 * disbursement status use case classifies the account. On success, each status (and, for a
 * required selfie, the current selfie status) selects one LpsCardUiState, which is then passed to
 * updateCardState together with the account. On failure the view model shows an error whose retry
 * re-runs this whole function with the same arguments. Every selfie card built here uses the
 * Disbursement launching flow.
 */
package co.fentetia.atlas.lps.cards.lpscard.presentation

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.lps.cards.domain.usecase.IdentifyDisbursementStatusUseCase
import co.fentetia.atlas.lps.cards.lpscard.LpsCardUiState
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.selfie.domain.models.SelfieStatus
import kotlinx.coroutines.launch

@Suppress("LongMethod", "CyclomaticComplexMethod")
internal suspend fun handleDisbursementState(
    viewModel: LpsCardViewModelImpl,
    account: LpsAccount,
    accountStatus: AccountStatus.Disbursement,
    shouldExecuteSideEffects: Boolean,
) {
    // execute returns a Result, and onSuccess and onFailure are mutually exclusive, so each call
    // either updates the card or shows an error, never both.
    viewModel.identifyDisbursementStatusUseCase.execute(account, accountStatus)
        .onSuccess { disbursementStatus ->
            val state = when (disbursementStatus) {
                // An in-progress disbursement shows the disbursement card. It passes through
                // whether a user action is still pending and whether side effects may run.
                IdentifyDisbursementStatusUseCase.DisbursementStatus.InProgress -> LpsCardUiState.DisbursementCard(
                    accountStatus,
                    account.isDisbursementUserActionPending,
                    shouldExecuteSideEffects,
                )

                is IdentifyDisbursementStatusUseCase.DisbursementStatus.SelfieRequired -> when (val currentStatus = disbursementStatus.currentSelfieStatus) { // ktlint-disable max-line-length
                    is SelfieStatus.Required -> {
                        // A required selfie separates a first attempt from a retry. When
                        // previousAttemptFailed is true it shows the failed card, and when false
                        // the required card; both keep the document name from the status.
                        when (currentStatus.previousAttemptFailed) {
                            false -> LpsCardUiState.SelfieVerificationState.SelfieRequiredCard(
                                currentStatus.documentName,
                                LpsCardUiState.SelfieVerificationState.SelfieLaunchingFlow.Disbursement,
                            )

                            true -> LpsCardUiState.SelfieVerificationState.SelfieFailedCard(
                                currentStatus.documentName,
                                LpsCardUiState.SelfieVerificationState.SelfieLaunchingFlow.Disbursement,
                            )
                        }
                    }

                    // A selfie that already succeeded falls back to the same disbursement card as
                    // InProgress, so no selfie prompt is shown.
                    SelfieStatus.Success -> LpsCardUiState.DisbursementCard(
                        accountStatus,
                        account.isDisbursementUserActionPending,
                        shouldExecuteSideEffects,
                    )

                    // A processing selfie shows the under-review card, the same card the separate
                    // SelfieUnderReview disbursement status produces below.
                    SelfieStatus.Processing -> LpsCardUiState.SelfieVerificationState.SelfieUnderReviewCard(
                        LpsCardUiState.SelfieVerificationState.SelfieLaunchingFlow.Disbursement,
                    )

                    is SelfieStatus.Failed -> LpsCardUiState.SelfieVerificationState.SelfieFailedCard(
                        documentName = "", // fall back to no document name
                        LpsCardUiState.SelfieVerificationState.SelfieLaunchingFlow.Disbursement,
                    )

                    is SelfieStatus.Expired -> LpsCardUiState.SelfieVerificationState.SelfieRequiredCard(
                        documentName = "", // fall back to no document name
                        LpsCardUiState.SelfieVerificationState.SelfieLaunchingFlow.Disbursement,
                    )
                }

                IdentifyDisbursementStatusUseCase.DisbursementStatus.SelfieUnderReview -> LpsCardUiState.SelfieVerificationState.SelfieUnderReviewCard( // ktlint-disable max-line-length
                    LpsCardUiState.SelfieVerificationState.SelfieLaunchingFlow.Disbursement,
                )

                // The mandate card combines the setup URL from the status, the product name from
                // the account and the draw id from the account status.
                IdentifyDisbursementStatusUseCase.DisbursementStatus.MandateSetupProcessing -> LpsCardUiState.MandateSetupProcessing // ktlint-disable max-line-length
                is IdentifyDisbursementStatusUseCase.DisbursementStatus.MandateSetupRequired -> LpsCardUiState.MandateSetupRequiredCard( // ktlint-disable max-line-length
                    accountStatus,
                    disbursementStatus.mandateSetupUrl,
                    account.productType.productName,
                    accountStatus.drawId,
                )
            }
            // The when is an expression, so it must cover every disbursement status, and a card
            // state is always chosen before this update.
            viewModel.updateCardState(state, account)
        }
        .onFailure { failure ->
            viewModel.showError(failure) {
                // The retry callback does not suspend, so it launches a fresh coroutine to
                // re-enter this suspend function. If the retry fails again, the same
                // error-and-retry path is set up once more.
                viewModel.viewModelScope.launch {
                    handleDisbursementState(viewModel, account, accountStatus, shouldExecuteSideEffects)
                }
            }
        }
}
