package co.fentetia.atlas.lps.presentation.linesummary

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.lps.domain.usecase.CheckSelfieStatusForContractSigningUseCase
import co.fentetia.atlas.lps.presentation.linesummary.LpsLineSummaryViewModel.Effect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal fun LpsLineSummaryViewModelImpl.submitBorrowingTermsConsentAndProceed() {
    viewModelScope.launch {
        // Loading is set inside the coroutine, so it is on before the use case runs.
        uiState.update { it.copy(isLoading = true) }

        val partnershipName = productType.productName

        // The also step clears loading on both success and failure, before any effect is emitted.
        // On failure, the retry calls this whole method again, which sets loading and submits
        // consent again.
        submitBorrowingTermsConsentAndCheckSelfieStatusUseCase.execute(drawId, partnershipName)
            .also { uiState.update { it.copy(isLoading = false) } }
            .onSuccess { status ->
                when (status) {
                    is CheckSelfieStatusForContractSigningUseCase.Status.SelfieVerificationRequired -> {
                        emitEffect(Effect.LaunchSelfieVerification(status.mode, status.documentName))
                    }
                    is CheckSelfieStatusForContractSigningUseCase.Status.SelfieConsentSubmitted -> {
                        // Consent submitted and selfie already verified: close this screen.
                        emitEffect(Effect.Close)
                    }
                }
            }
            .onFailure { throwable ->
                emitEffect(
                    Effect.ShowError(
                        throwable = throwable,
                        reloadAction = { submitBorrowingTermsConsentAndProceed() },
                    ),
                )
            }
    }
}
