/*
 * UI states for the KYC steps screen: loading, error, or a sealed KycSteps branch.
 */
package co.fentetia.common.kyc.manual.domain

sealed interface KycStepsUiState {
    data object Loading : KycStepsUiState

    sealed class KycSteps : KycStepsUiState

    data object Error : KycStepsUiState
}
