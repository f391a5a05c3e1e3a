/*
 * Runs the create and edit savings goal form. Three input flags are updated by the field
 * callbacks, and save is enabled only while all of them are true. onCategoryAndGoalSelected stores
 * the category and, when given an existing goal, fills the form and records its id. onSaveClicked
 * then chooses between creating and updating by comparing that id with -1, and delete uses the
 * same id. Each repository call that fails dismisses the progress indicator, shows a generic error
 * and re-evaluates save from the flags. onCategoryAndGoalSelected must run before onSaveClicked,
 * because the category is lateinit.
 */
package co.fentetia.wallet.savings.presentation.mvp

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.presentation.mvp.LifecycleStopAwareRxPresenter
import co.fentetia.core.presentation.rx.withProgressIndicator
import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.savings.data.SavingsGoalRepository
import co.fentetia.wallet.savings.domain.model.SavingsGoal
import co.fentetia.wallet.savings.domain.model.SavingsGoalParams
import co.fentetia.wallet.savings.presentation.mapper.ReminderIntervalMapper
import co.fentetia.wallet.savings.presentation.model.SavingCategoryItem
import javax.inject.Inject

class CreateSavingsGoalPresenter @Inject constructor(
        val view: CreateSavingsGoalView,
        private val savingsGoalRepository: SavingsGoalRepository,
        private val reminderIntervalMapper: ReminderIntervalMapper,
        private val commonFailureRxObserver: CommonFailureRxObserver,
        private val homeNavigator: HomeNavigator
) : LifecycleStopAwareRxPresenter<CreateSavingsGoalView>(view), CreateSavingsGoalActions {

    /**
     * Set in onMoneyChanged: true when the amount is non-null.
     */
    private var hasName: Boolean = false
    /**
     * True only when the name passes both the character check and the 1 to 40 length check.
     */
    private var hasValidName: Boolean = false
    /**
     * Becomes true on the first interval selection and is never set back to false.
     */
    private var reminderSelected: Boolean = false

    private var reminderInterval: Int = 0
    private lateinit var savingsGoalParams: SavingsGoalParams
    private lateinit var savingCategoryItem: SavingCategoryItem

    private var goalId: Long = -1 // Save the ID, equal to -1 if the goal doesn't exist

    override fun onNameChanged(name: String) {

        // Characters are checked first, and only a failure here shows an error. "Trip!" fails on
        // the exclamation mark. A 41-letter name passes this check but fails the length check,
        // which turns save off without a message.
        if (!isValidNameCharacters(name)) {
            view.showInvalidNameCharactersError()
            hasValidName = false
            updateSaveButtonState()
            return
        }

        hasValidName = isValidNameLength(name)
        updateSaveButtonState()
    }

    override fun onMoneyChanged(updatedSavingsMoney: Money?) {
        hasName = updatedSavingsMoney != null
        updateSaveButtonState()
    }

    override fun onReminderIntervalSelected(updatedReminderInterval: Int) {
        reminderInterval = updatedReminderInterval
        reminderSelected = true
        updateSaveButtonState()
    }

    override fun onCategoryAndGoalSelected(savingCategoryItem: SavingCategoryItem, savingsGoal: SavingsGoal?) {
        this.savingCategoryItem = savingCategoryItem
        view.showCategoryIcon(savingCategoryItem.iconDrawable)

        if (savingsGoal != null) {
            goalId = savingsGoal.id
            view.showEditMode()
            view.setGoalName(savingsGoal.name)
            view.setGoalAmount(savingsGoal.money)
            view.setReminderInterval(reminderIntervalMapper.map(savingsGoal.reminderInterval))
            // Goes through onMoneyChanged so the amount flag is updated and the save button is
            // evaluated again.
            onMoneyChanged(savingsGoal.money)
        }
    }

    override fun onSaveClicked(savingName: String, savingAmount: Money) {
        // Turned off before any request starts. Only the error callbacks turn it back on, through
        // updateSaveButtonState.
        view.setSaveButtonEnabled(false)
        // Throws if onCategoryAndGoalSelected has not run yet, because savingCategoryItem is
        // lateinit.
        val savingCategory = savingCategoryItem.savingsCategory
        // Kept in a field because the create success callback reads savingMoney from it.
        savingsGoalParams = SavingsGoalParams(
                name = savingName,
                savingsCategory = savingCategory,
                savingMoney = savingAmount,
                reminderInterval = reminderInterval
        )

        // -1 means no goal was loaded, so a new one is created. Any other id updates that goal.
        if (goalId == -1L) {
            createSavingsGoal(savingsGoalParams)
        } else {
            view.showProgressIndicator(progressIndicatorEnabled = false)
            updateSavingsGoal(goalId, savingsGoalParams)
        }
    }

    private fun createSavingsGoal(savingsGoalParams: SavingsGoalParams) {
        trackDisposable(
                savingsGoalRepository.createSavingsGoal(savingsGoalParams)
                        .L(s.b.m0.a.c())
                        .B(s.b.e0.b.a.a())
                        .withProgressIndicator(view)
                        .H(
                                commonFailureRxObserver(
                                        {
                                            view.showGoalCreated(savingAmount = savingsGoalParams.savingMoney)
                                        },
                                        {
                                            // The error path dismisses the indicator and reports a
                                            // generic error. Save is restored from the current flags.
                                            view.dismissProgressIndicator()
                                            view.showGenericError()
                                            updateSaveButtonState()
                                        }
                                )
                        )
        )
    }

    private fun updateSavingsGoal(savingsGoalId: Long, savingsGoalParams: SavingsGoalParams) {
        trackDisposable(
                savingsGoalRepository.updateSavingsGoal(savingsGoalId, savingsGoalParams)
                        .L(s.b.m0.a.c())
                        .B(s.b.e0.b.a.a())
                        .withProgressIndicator(view)
                        .H(
                                commonFailureRxObserver(
                                        {
                                            view.showGoalUpdated()
                                        },
                                        {
                                            view.dismissProgressIndicator()
                                            view.showGenericError()
                                            updateSaveButtonState()
                                        }
                                )
                        )
        )
    }

    private fun updateSaveButtonState() {
        // All three flags are needed. For example, a valid name and an amount with no reminder
        // chosen leaves save turned off.
        view.setSaveButtonEnabled(hasName && hasValidName && reminderSelected)
    }

    /**
     * Deletes the goal whose id was recorded in onCategoryAndGoalSelected, and opens home on
     * success.
     */
    override fun onConfirmDeleteSavingsGoalButtonClicked() {
        view.setSaveButtonEnabled(false)
        view.showProgressIndicator(progressIndicatorEnabled = false)
        trackDisposable(
                savingsGoalRepository.deleteSavingsGoal(goalId)
                        .L(s.b.m0.a.c())
                        .B(s.b.e0.b.a.a())
                        .withProgressIndicator(view)
                        .H(
                                commonFailureRxObserver(
                                        {
                                            homeNavigator.openHome()
                                        },
                                        {
                                            view.dismissProgressIndicator()
                                            view.showGenericError()
                                            updateSaveButtonState()
                                        }
                                )
                        )
        )
    }

    override fun onNavigateBack() {
        view.finish()
    }

    override fun onCancelClicked() {
        homeNavigator.openHome()
    }

    override fun onDoneClicked() {
        homeNavigator.openHome()
    }

    override fun onErrorDismissed() {
        view.hideError()
    }

    private fun isValidNameLength(name: String): Boolean {
        // Allows ASCII letters, digits, ñ, Ñ, underscore, comma, colon, space, plus and hyphen,
        // from 1 to 40 characters. The regex is built again on every call.
        val nameLengthPattern = "^[a-zA-Z0-9ñÑ_,: +-]{1,40}$".toRegex()
        return nameLengthPattern.matches(name)
    }

    private fun isValidNameCharacters(name: String): Boolean {
        // The same character set with *, so an empty name passes here and is rejected only by the
        // length check.
        val namePattern = "^[a-zA-Z0-9ñÑ_,: +-]*$".toRegex()
        return namePattern.matches(name)
    }
}
