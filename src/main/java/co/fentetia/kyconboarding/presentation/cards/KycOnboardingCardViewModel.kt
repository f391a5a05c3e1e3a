package co.fentetia.kyconboarding.presentation.cards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.fentetia.kyconboarding.domain.model.KycStatus
import co.fentetia.kyconboarding.domain.model.Status

/**
 * Turns the person's KYC status into the card's state: loading until a status is set; a started
 * onboarding offers to apply, one in progress or in review is pending, and a person who is not
 * eligible or whose status is unknown sees no card.
 */
class KycOnboardingCardViewModel : ViewModel() {

    private val state = MutableLiveData<KycOnboardingCardUiState>(KycOnboardingCardUiState.Loading)
    val uiState: LiveData<KycOnboardingCardUiState> = state

    fun setKycStatus(kycStatus: KycStatus) {
        state.value = when (val status = kycStatus.status) {
            is Status.Initialized -> KycOnboardingCardUiState.Initiate(status)
            is Status.InProgress, is Status.InReview -> KycOnboardingCardUiState.Pending
            is Status.Rejected -> KycOnboardingCardUiState.Rejected
            is Status.Approved -> KycOnboardingCardUiState.Approved(status)
            is Status.NotEligible, is Status.Unknown -> KycOnboardingCardUiState.Hidden
        }
    }
}
