package co.fentetia.wallet.savings.presentation.card.presentation.mvp

import androidx.lifecycle.LiveData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.viewmodels.BaseViewModel
import co.fentetia.wallet.savings.domain.model.SavingsGoal

/**
 * The savings card's view model (in no file of the first commit; written from the card's calls and the members
 * its implementation overrides): the card starts it, asks it to update and passes on its two buttons.
 */
abstract class WalletSavingsGoalCardViewModel : BaseViewModel() {

    sealed interface SavingsState {
        object NoSavingsGoalState : SavingsState
        object ErrorState : SavingsState
        data class AchievedState(val goalName: String, val goalAmount: Money) : SavingsState
        data class ProgressState(val savingsGoal: SavingsGoal) : SavingsState
    }

    abstract fun getState(): LiveData<SavingsState>

    abstract fun onStart()

    abstract fun refreshContent()

    abstract fun navigateToCreateGoal()

    abstract fun navigateToSavingsGoal()
}
