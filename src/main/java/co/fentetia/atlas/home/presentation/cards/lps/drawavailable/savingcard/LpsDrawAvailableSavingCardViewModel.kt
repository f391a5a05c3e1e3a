package co.fentetia.atlas.home.presentation.cards.lps.drawavailable.savingcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.SavingsCard
import co.fentetia.lps.core.domain.model.AccountStatus

/**
 * The draw-available saving card (no file held its view model; written from the card's calls): what paying the
 * line off today saves against its payoff at the due date, and on a tap the savings' description.
 */
class LpsDrawAvailableSavingCardViewModel(private val showSavingsDescription: (SavingsCard) -> Unit) : ViewModel() {
    private val mutableState = MutableLiveData<Money>()
    val state: LiveData<Money> = mutableState
    private lateinit var status: AccountStatus.DrawAvailable

    fun initialize(status: AccountStatus.DrawAvailable) {
        this.status = status
        mutableState.value = status.maxPayoffAmount - status.payoffAmount
    }

    fun onSavingCardClicked() = with(status) {
        showSavingsDescription(SavingsCard(accountId, availableAmount, payoffAmount, maxPayoffAmount, dueDate, lastRepaymentOn, drawCount))
    }
}
