package co.fentetia.kyconboarding.presentation.cards.approved

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.fentetia.kyconboarding.domain.model.Status

/**
 * The approved KYC card's balance: shown once the wallet's status is set, hidden and shown again by
 * the quaternary action (the eye icon). The first commit names no destination for the primary,
 * secondary and tertiary buttons (no navigator, string or layout of it tells one), so they open
 * nothing.
 */
class ApprovedKycCardViewModel : ViewModel() {

    private val amountVisible = MutableLiveData<Boolean>()
    val isAmountVisible: LiveData<Boolean> = amountVisible

    /** Keeps the visibility the person chose when the card is shown again. */
    fun setStatus(status: Status.Approved) {
        amountVisible.value = amountVisible.value ?: true
    }

    fun primaryAction() = Unit
    fun secondaryAction() = Unit
    fun tertiaryAction() = Unit

    fun quaternaryAction() {
        amountVisible.value = amountVisible.value != true
    }
}
