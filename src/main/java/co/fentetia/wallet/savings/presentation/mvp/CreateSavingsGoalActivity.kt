/*
 * Hosts the screen for creating or editing a savings goal, while the view model holds the goal's
 * state and decides what happens next. onCreate injects dependencies, inflates the themed layout
 * and wires the inputs so that name, amount and reminder interval go to the view model. It then
 * subscribes to the view model's state and events, and only after that initializes it from the
 * intent extras. Dialogs opened here report back through the listener interfaces this class
 * implements, and each callback hands the choice back to the view model.
 */
package co.fentetia.wallet.savings.presentation.mvp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.tracking.SessionTrackingFeatures
import co.fentetia.common.core.presentation.utils.moneyformatter.format
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.common.presentation.mvp.observeProgress
import co.fentetia.common.utilities.withExtras
import co.fentetia.view.extension.setVisible
import co.fentetia.wallet.R
import co.fentetia.wallet.databinding.CreateSavingsGoalBinding
import co.fentetia.wallet.di.component.savings.InjectorFactory
import co.fentetia.wallet.common.presentation.style.WalletStylesConfig
import co.fentetia.wallet.savings.domain.model.SavingsCategory
import co.fentetia.wallet.savings.domain.model.SavingsGoal
import co.fentetia.wallet.savings.presentation.model.SavingCategoryItem
import co.fentetia.wallet.savings.presentation.views.SavingsGoalCreateSuccessDialog
import co.fentetia.wallet.savings.presentation.views.SavingsGoalDeleteConfirmationDialog
import co.fentetia.wallet.savings.presentation.views.SavingsGoalErrorDialog
import co.fentetia.wallet.savings.presentation.views.SavingsGoalSuccessDialogListener
import co.fentetia.wallet.savings.presentation.views.SavingsGoalUpdateSuccessDialog
import co.fentetia.ui.text.TextWatcherAdapter
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject

class CreateSavingsGoalActivity : StatesDelegationActivity(), ProgressIndicator,
    SavingsGoalSuccessDialogListener, SavingsGoalDeleteConfirmationDialog.Listener,
    SavingsGoalErrorDialog.Listener {

    @Inject lateinit var stylesConfig: WalletStylesConfig
    @Inject lateinit var factory:ViewModelProvider.Factory
    @Inject lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    private lateinit var binding: CreateSavingsGoalBinding
    /**
     * Created lazily on first access, which happens in observeViewModel, so factory has already
     * been injected by then.
     */
    private val viewModel: CreateSavingsGoalViewModel by viewModels { factory }

    companion object {

        /**
         * Pass goal as null to create a new goal, or pass an existing one to edit it. onCreate
         * reads both extras back with getSerializable.
         */
        fun createIntent(context: Context, categoryItem: SavingCategoryItem, goal: SavingsGoal? = null) =
            Intent(context, CreateSavingsGoalActivity::class.java).apply {
                putExtra(SAVING_CATEGORY, categoryItem)
                putExtra(SAVINGS_GOAL, goal)
            }

        private const val SAVING_CATEGORY = "saving_category"
        private const val SAVINGS_GOAL = "savings_goal"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setupView, because setupView reads stylesConfig and the
        // view model needs factory.
        injectDependencies()
        super.onCreate(savedInstanceState)
        setupView()
        initCallbacks()
        observeViewModel()

        // Observers are already registered here, so whatever initialize publishes reaches the UI.
        // A missing goal extra casts to null, which keeps the screen in create mode.
        withExtras(SAVING_CATEGORY) {
            val categoryItem = it.getSerializable(SAVING_CATEGORY) as SavingCategoryItem
            val existingGoal = it.getSerializable(SAVINGS_GOAL) as SavingsGoal?
            viewModel.initialize(categoryItem, existingGoal)
        }
        setupGoalNameWatcher()
    }


    /**
     * The toolbar's home button does not finish the activity directly. The view model decides, and
     * it ends the screen through backEvent.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            viewModel.onNavigateBack()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun getSessionTrackingFeatures(): SessionTrackingFeatures {
        return sessionTrackingVisibleActivityFeatures
    }

    override fun onDeleteConfirmed() {
        viewModel.onConfirmDeleteSavingsGoalButtonClicked()
    }

    override fun onSuccessDialogConfirmed() {
        viewModel.onCloseClicked()
    }

    override fun onErrorAcknowledged() {
        viewModel.onErrorAcknowledged()
    }

    override fun showProgressIndicator() {
        binding.progressView.visibility = View.VISIBLE
    }

    override fun dismissProgressIndicator() {
        binding.progressView.visibility = View.GONE
    }

    private fun injectDependencies() {
        InjectorFactory.create(this).inject(this)
    }

    private fun observeViewModel() {
        // The activity finishes only when backEvent fires.
        observeEvent(this, viewModel.backEvent) { finish() }
        observeProgress(viewModel.loading)

        observe(this, viewModel.categoriesLiveData, ::displaySavingTip)
        observe(this, viewModel.iconLiveData, ::showSavingCategoryIcon)
        observe(this, viewModel.saveEnabled, ::enabledSaveButton)
        // The tip container's visibility follows saveInProgress.
        observe(this, viewModel.saveInProgress, ::tipVisibility)
        observeEvent(this, viewModel.invalidNameEvent) { showGoalNameError() }
        // The success dialog shows the formatted amount of the new goal together with the name
        // currently typed in the name field.
        observe(this, viewModel.moneyEvent, ::showSavingsGoalCreateSuccesDialog)
        observeEvent(this, viewModel.showErrorEvent) { showErrorDialog() }

        // A goal state arrives only for an existing goal and switches the screen to edit mode.
        // Setting the name text also fires the name watcher, which sends the name back through
        // onNameChanged.
        observe(this, viewModel.goalState) { (goalName, amount, repeat) ->
            showRetryAction()
            showGoalName(goalName)
            showAmount(amount)
            checkRepeatOption(repeat)
        }

        observeEvent(this, viewModel.deleteEvent) { showDeleteDialog() }
        observeEvent(this, viewModel.savedEvent) { showUpdateSuccessDialog() }

        observe(this, viewModel.deleteEnabled, ::enabledDeleteButton)
    }

    private fun inflateBinding() {
        binding = CreateSavingsGoalBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setupView() {
        setTheme(stylesConfig.savingsGoalStyle)
        inflateBinding()
        setSupportActionBar(binding.toolbarLayout.toolbar)
    }

    /**
     * Confirming this dialog calls onDeleteConfirmed, which completes the delete flow.
     */
    private fun showDeleteDialog() {
        SavingsGoalDeleteConfirmationDialog.show(supportFragmentManager)
    }

    private fun showGoalNameError() {
        binding.goalNameInputLayout.error = getString(R.string.savings_goal_name_error)
    }

    private fun showSavingCategoryIcon(savingCategoryIcon: Int) {
        binding.categoryIcon.setImageResource(savingCategoryIcon)
    }

    private fun showSavingsGoalCreateSuccesDialog(createdGoalAmount: Money) {
        val amount = format(createdGoalAmount)
        SavingsGoalCreateSuccessDialog.show(supportFragmentManager, amount, binding.goalNameInput.text.toString())
    }

    private fun showErrorDialog() {
        SavingsGoalErrorDialog.show(supportFragmentManager)
    }

    private fun showAmount(amount: Money) {
        binding.amountInput.setAmount(amount)
    }

    private fun showGoalName(goalName: String) {
        binding.goalNameInput.setText(goalName)
    }

    private fun checkRepeatOption(repeat: Int) {
        binding.repeatOptions.check(repeat)
    }

    private fun showUpdateSuccessDialog() {
        SavingsGoalUpdateSuccessDialog.show(supportFragmentManager)
    }

    /**
     * In edit mode the save button's label changes and retryButton appears. A click on retryButton
     * starts deletion, and the resulting deleteEvent opens the confirmation dialog.
     */
    private fun showRetryAction() {
        binding.saveButton.setText(R.string.savings_goal_update_button)
        binding.retryButton.visibility = View.VISIBLE
        binding.retryButton.setOnClickListener { viewModel.onDeleteSavingsGoalButtonClicked() }
    }

    private fun tipVisibility(isVisible: Boolean) {
        binding.tipContainer.setVisible(isVisible)
    }

    private fun displaySavingTip(savingsCategory: List<SavingsCategory>) {
        // Intentionally empty: saving tips are not rendered.
    }

    /**
     * Deletion is gated by retryButton, because that button triggers the delete flow.
     */
    private fun enabledDeleteButton(isEnabled: Boolean) {
        binding.retryButton.isEnabled = isEnabled
    }

    private fun enabledSaveButton(isEnabled: Boolean) {
        binding.saveButton.isEnabled = isEnabled
    }

    private fun initCallbacks() {
        // The amount listener ignores the value it receives and re-reads the field. A null amount
        // means the text could not be read as money.
        binding.goalNameInput.addTextChangedListener(createTextWatcher { viewModel.onNameChanged(it) })
        binding.amountInput.setAmountChangeListener {
            viewModel.onMoneyChanged(binding.amountInput.getMoneyAmountOrNull())
        }
        // Maps the checked radio button to a number of days. Any other id, such as the -1 a
        // cleared group reports, leaves the default of 7. For example, checking repeat_15_days
        // sends 15.
        binding.repeatOptions.setOnCheckedChangeListener { _, checkedId: Int ->
            var repeat = 7

            when (checkedId) {
                R.id.repeat_7_days -> repeat = 7
                R.id.repeat_15_days -> repeat = 15
                R.id.repeat_30_days -> repeat = 30
            }

            viewModel.onReminderIntervalSelected(repeat)
        }
        // When the amount can't be read as money, the click does nothing and the view model is not
        // called.
        binding.saveButton.setOnClickListener {
            val amount = binding.amountInput.getMoneyAmountOrNull()
            if (amount != null) {
                viewModel.onSaveClicked(binding.goalNameInput.text.toString(), amount)
            }
        }
    }

    private fun setupGoalNameWatcher() {
        binding.goalNameInputLayout.addErrorClearingWatcher()
    }

    /**
     * Any edit clears the error set by showGoalNameError. If the layout has no EditText, no
     * watcher is added.
     */
    private fun TextInputLayout.addErrorClearingWatcher() {
        editText?.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                error = null
            }
        })
    }

    /**
     * Reports the whole text after each change. A null Editable reaches the callback as the string
     * "null", because Kotlin's toString on a null receiver returns that.
     */
    fun createTextWatcher(onTextChanged: (String) -> Unit) = object : TextWatcherAdapter() {
        override fun afterTextChanged(s: Editable?) {
            onTextChanged(s.toString())
        }
    }
}
