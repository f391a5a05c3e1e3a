package co.fentetia.wallet.savings.presentation.mvp

import androidx.lifecycle.LiveData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.wallet.savings.domain.model.SavingsCategory
import co.fentetia.wallet.savings.domain.model.SavingsGoal
import co.fentetia.wallet.savings.presentation.model.SavingCategoryItem

/**
 * The savings goal screen's view model (in no file of the first commit; written from its implementation and the
 * screen's calls): the goal's name, amount and reminder enable save, which creates the goal or updates the one given.
 */
abstract class CreateSavingsGoalViewModel : BaseActivityRxViewModel() {

    abstract val backEvent: LiveData<out Unit?>
    abstract val loading: LiveData<Boolean>
    abstract val iconLiveData: LiveData<Int>
    abstract val categoriesLiveData: LiveData<List<SavingsCategory>>
    abstract val invalidNameEvent: LiveData<out Unit?>
    abstract val moneyEvent: LiveData<Money>
    abstract val showErrorEvent: LiveData<out Unit?>
    abstract val saveEnabled: LiveData<Boolean>
    abstract val deleteEnabled: LiveData<Boolean>
    abstract val goalState: LiveData<ReviewData>
    abstract val savedEvent: LiveData<out Unit?>
    abstract val deleteEvent: LiveData<out Unit?>
    abstract val saveInProgress: LiveData<Boolean>

    abstract fun initialize(savingCategory: SavingCategoryItem, goal: SavingsGoal?)
    abstract fun onMoneyChanged(money: Money?)
    abstract fun onConfirmDeleteSavingsGoalButtonClicked()
    abstract fun onDeleteSavingsGoalButtonClicked()
    abstract fun onNameChanged(newText: String)
    abstract fun onReminderIntervalSelected(v: Int)
    abstract fun onSaveClicked(savingName: String, moneyAmount: Money)
    abstract fun onCloseClicked()
    abstract fun onNavigateBack()
    abstract fun onCancelClicked()

    /** The error dialog closes itself; the screen stays for another try. */
    open fun onErrorAcknowledged() = Unit

    /** An existing goal as the screen shows it: its name, target and the reminder option's id. */
    data class ReviewData(val goalName: String, val amount: Money, val repeat: Int)
}
