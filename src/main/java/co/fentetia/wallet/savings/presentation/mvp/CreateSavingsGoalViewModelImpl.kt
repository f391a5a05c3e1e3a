/*
 * Drives a screen that creates, edits or deletes a savings goal. initialize stores the chosen
 * category and, for an existing goal, records its id and prefills the review state. The name,
 * money and reminder callbacks each set a private flag and recompute saveEnabled, which is true
 * only while all three flags hold. Saving, updating and deleting call the repository on the io
 * scheduler and observe on the main thread, with loading bound to the request and outcomes
 * published as events or as navigation home. initialize must run before onSaveClicked, because the
 * category item is lateinit.
 */
package co.fentetia.wallet.savings.presentation.mvp

import androidx.lifecycle.MutableLiveData
import co.fentetia.arch.event.NavigationEvent
import co.fentetia.arch.rx.extensions.RxUtils
import co.fentetia.common.core.domain.models.Money
import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.savings.data.SavingsGoalRepository
import co.fentetia.wallet.savings.domain.model.SavingsCategory
import co.fentetia.wallet.savings.domain.model.SavingsGoal
import co.fentetia.wallet.savings.domain.model.SavingsGoalParams
import co.fentetia.wallet.savings.presentation.mapper.ReminderIntervalMapper
import co.fentetia.wallet.savings.presentation.model.SavingCategoryItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CreateSavingsGoalViewModelImpl @Inject constructor(
    private val savingsGoalRepository: SavingsGoalRepository,
    private val reminderIntervalMapper: ReminderIntervalMapper,
    private val commonFailureRxObserver: CommonFailureRxObserver,
    private val homeNavigator: HomeNavigator
) : CreateSavingsGoalViewModel() {

    override val backEvent = NavigationEvent<Unit>()

    override val loading = MutableLiveData<Boolean>()
    override val iconLiveData = MutableLiveData<Int>()
    override val categoriesLiveData = MutableLiveData<List<SavingsCategory>>()
    override val invalidNameEvent = NavigationEvent<Unit>()
    override val moneyEvent = NavigationEvent<Money>()
    override val showErrorEvent = NavigationEvent<Unit>()
    override val saveEnabled = MutableLiveData<Boolean>()
    override val deleteEnabled = MutableLiveData<Boolean>()
    override val goalState = MutableLiveData<ReviewData>()
    override val savedEvent = NavigationEvent<Unit>()
    override val deleteEvent = NavigationEvent<Unit>()
    override val saveInProgress = MutableLiveData<Boolean>()

    /**
     * The three validity flags read by updateSaveButton; each starts false, so save stays disabled
     * until every input has been reported.
     */
    private var hasMoney: Boolean = false
    private var isNameValid: Boolean = false
    private var isReminderSelected: Boolean = false
    private var reminderInterval: Int = 0

    /**
     * -1 means no existing goal, which makes onSaveClicked create instead of update; initialize
     * replaces it with the goal's id.
     */
    private var goalId: Long = -1

    /**
     * Holds the parameters built by the latest onSaveClicked; the update path reads them back.
     */
    private var pendingParams: SavingsGoalParams? = null

    /**
     * Read by onSaveClicked for the goal's category; reading it before initialize throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var savingCategoryItem: SavingCategoryItem

    override fun initialize(savingCategory: SavingCategoryItem, goal: SavingsGoal?) {
        savingCategoryItem = savingCategory
        iconLiveData.value = savingCategory.iconDrawable
        goal?.let {
            goalId = it.id
            // Prefilling sets only the money flag through onMoneyChanged; the name and reminder
            // flags still depend on their own callbacks.
            goalState.value = ReviewData(it.name, it.money, reminderIntervalMapper.map(it.reminderInterval))
            onMoneyChanged(it.money)
        }
    }

    override fun onMoneyChanged(money: Money?) {
        hasMoney = money != null
        updateSaveButton()
    }

    /**
     * Disables save and clears saveInProgress before deleting the goal with goalId; success opens
     * home, and failure clears loading and fires showErrorEvent.
     */
    override fun onConfirmDeleteSavingsGoalButtonClicked() {
        saveEnabled.value = false
        saveInProgress.value = false
        RxUtils.bindLoading(
            savingsGoalRepository.deleteSavingsGoal(goalId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()),
            loading
        )
            .subscribe(
                commonFailureRxObserver.invoke(
                    {
                        // after delete goal navigate to home screen
                        homeNavigator.openHome()
                    },
                    {
                        loading.value = false
                        showErrorEvent.call()
                    }
                )
            )
            .trackDisposable()
    }

    override fun onDeleteSavingsGoalButtonClicked() {
        deleteEvent.call()
    }

    /**
     * Two-stage check. A disallowed character fires invalidNameEvent; for example, "abc!" does
     * this. Otherwise the length must also be 1 to 40. For example, "" passes the character check,
     * so no event fires, but it fails the length check and leaves save disabled.
     */
    override fun onNameChanged(newText: String) {
        if (!isValidNameInput(newText)) {
            invalidNameEvent.call()
            isNameValid = false
            updateSaveButton()
            return
        }

        isNameValid = isValidName(newText)
        updateSaveButton()
    }

    /**
     * Checks on every change that the name holds only allowed characters.
     */
    private fun isValidNameInput(newText: String): Boolean = newText.matches("^[a-zA-Z0-9ñÑ_,: +-]*$".toRegex())

    /**
     * Any value counts as a choice, including 0, so only the flag tells whether the user has
     * picked an interval.
     */
    override fun onReminderIntervalSelected(v: Int) {
        reminderInterval = v
        isReminderSelected = true
        updateSaveButton()
    }

    /**
     * Save is disabled first so the same click cannot send a second request; the create or update
     * callback re-enables it on failure.
     */
    override fun onSaveClicked(savingName: String, moneyAmount: Money) {
        saveEnabled.value = false
        val savingsGoalParams = SavingsGoalParams(
            savingsCategory = savingCategoryItem.savingsCategory,
            savingMoney = moneyAmount,
            goalName = savingName,
            reminderInterval = reminderInterval
        )
        pendingParams = savingsGoalParams
        // goalId is a Long, so it is compared with -1L; any other id means the goal already exists
        // and is updated in place.
        if (goalId != -1L) {
            saveInProgress.value = true
            updateSavingsGoal(goalId, pendingParams!!)
        } else {
            createSavingsGoal(savingsGoalParams)
        }
    }

    override fun onCloseClicked() {
        homeNavigator.openHome()
    }

    override fun onNavigateBack() {
        backEvent.call()
    }

    override fun onCancelClicked() {
        homeNavigator.openHome()
    }

    /**
     * Checks that the name is 1 to 40 allowed characters long.
     */
    private fun isValidName(newText: String): Boolean = newText.matches("^[a-zA-Z0-9ñÑ_,: +-]{1,40}$".toRegex())

    /**
     * Example: money present and a reminder picked, but a 41-character name, gives false.
     */
    private fun updateSaveButton() {
        saveEnabled.value = hasMoney && isNameValid && isReminderSelected
    }

    /**
     * On success, moneyEvent carries the saved amount. On failure, loading is cleared and the save
     * button is recomputed from the current flags before the error event fires.
     */
    private fun createSavingsGoal(params: SavingsGoalParams) {
        RxUtils.bindLoading(
            savingsGoalRepository.createSavingsGoal(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()),
            loading
        )
            .subscribe(
                commonFailureRxObserver.invoke(
                    { moneyEvent.value = params.savingMoney },
                    {
                        loading.value = false
                        updateSaveButton()
                        showErrorEvent.call()
                    }
                )
            )
            .trackDisposable()
    }

    /**
     * On success, saveInProgress is cleared and savedEvent fires. On failure, the same cleanup
     * runs as in createSavingsGoal, and saveInProgress is also reset.
     */
    private fun updateSavingsGoal(id: Long, params: SavingsGoalParams) {
        RxUtils.bindLoading(
            savingsGoalRepository.updateSavingsGoal(id, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()),
            loading
        )
            .subscribe(
                commonFailureRxObserver.invoke(
                    {
                        saveInProgress.value = false
                        savedEvent.call()
                    },
                    {
                        loading.value = false
                        saveInProgress.value = false
                        updateSaveButton()
                        showErrorEvent.call()
                    }
                )
            )
            .trackDisposable()
    }
}
