package co.fentetia.kyconboarding.presentation.cards

import co.fentetia.kyconboarding.domain.model.Status

/** What the KYC onboarding card shows: one content per state, or nothing. */
sealed interface KycOnboardingCardUiState {
    object Loading : KycOnboardingCardUiState
    data class Initiate(val value: Status.Initialized) : KycOnboardingCardUiState
    object Pending : KycOnboardingCardUiState
    object Rejected : KycOnboardingCardUiState
    data class Approved(val value: Status.Approved) : KycOnboardingCardUiState
    object Hidden : KycOnboardingCardUiState
}
