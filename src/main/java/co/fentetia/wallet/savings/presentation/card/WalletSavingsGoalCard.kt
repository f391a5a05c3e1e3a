/*
 * Android card that shows exactly one of four panels for the user's savings goal: a first-goal
 * prompt, progress, goal achieved, or an error. Dependencies are injected with the host activity,
 * and once the view model is ready the card subscribes to its state and starts it. Each state
 * emitted is routed through handleSavingsState, which binds the matching panel and hides the rest.
 * Clicks inside the panels call back into the view model to navigate, and refresh forwards only
 * after the view model exists.
 */
package co.fentetia.wallet.savings.presentation.card

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.IdRes
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.views.Refreshable
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.wallet.databinding.WalletSavingsGoalCardBinding
import co.fentetia.wallet.cards.ViewModelCard
import co.fentetia.wallet.savings.domain.model.SavingsGoal
import co.fentetia.wallet.savings.presentation.card.di.component.init.WalletSavingsGoalCardInjector
import co.fentetia.wallet.savings.presentation.card.presentation.mvp.WalletSavingsGoalCardViewModel

@SuppressLint("ViewConstructor")
class WalletSavingsGoalCard(private val activity: Activity) :
				ViewModelCard<WalletSavingsGoalCardViewModel>(activity),
				Refreshable {

    /**
     * The binding is inflated attached to this card, so the layout becomes its child as soon as
     * the card is constructed.
     */
    private val binding: WalletSavingsGoalCardBinding =
        WalletSavingsGoalCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * These panels must never be visible together, and any panel left out of this list would stay
     * visible alongside the others.
     */
    private fun getMutualExclusionContentViews(): List<View> {
        return listOf(
            binding.firstSavingsGoalView,
            binding.progressSavingsGoalView,
            binding.savingsGoalAchieved,
            binding.errorView.root
        )
    }

    // Shows only the content view with the given id and hides the others
    private fun showContentView(@IdRes viewId: Int) {
        // For example, passing progressSavingsGoalView's id makes that panel VISIBLE and the other
        // three GONE. An id matching none of them hides all four.
        getMutualExclusionContentViews().forEach { view ->
            view.visibility = if (view.id == viewId) View.VISIBLE else View.GONE
        }
    }

    private fun handleSavingsState(savingsState: WalletSavingsGoalCardViewModel.SavingsState) {
        // The object states carry no data, while the achieved and progress states supply the goal
        // name and amount or the whole goal to bind.
        when (savingsState) {
            WalletSavingsGoalCardViewModel.SavingsState.NoSavingsGoalState ->
                showCreateSavingsGoal()
            WalletSavingsGoalCardViewModel.SavingsState.ErrorState ->
                showErrorView()
            is WalletSavingsGoalCardViewModel.SavingsState.AchievedState ->
                showSavingsGoalAchieved(savingsState.goalName, savingsState.goalAmount)
            is WalletSavingsGoalCardViewModel.SavingsState.ProgressState ->
                showSavingsGoalProgress(savingsState.savingsGoal)
        }
    }

    private fun observeLiveData() {
        observe(viewModel.getState(), ::handleSavingsState)
    }

    private fun showCreateSavingsGoal() {
        showContentView(binding.firstSavingsGoalView.id)

        // The click handler is attached again every time this state is shown.
        binding.firstSavingsGoalView.addFirstGoalClickListener {
            viewModel.navigateToCreateGoal()
        }
    }

    private fun showSavingsGoalAchieved(goalName: String, goalAmount: Money) {
        // Content is bound before the panel is made visible, so it never appears unfilled.
        binding.savingsGoalAchieved.apply {
            bindAchievedGoal(goalName, goalAmount)

            setOnEditClickListener {
                viewModel.navigateToSavingsGoal()
            }
        }

        showContentView(binding.savingsGoalAchieved.id)
    }

    private fun showErrorView() {
        showContentView(binding.errorView.root.id)
    }

    private fun showSavingsGoalProgress(savingsGoal: SavingsGoal) {
        binding.progressSavingsGoalView.apply {
            bindSavingsGoal(savingsGoal)

            addEditClickListener {
                viewModel.navigateToSavingsGoal()
            }
        }

        showContentView(binding.progressSavingsGoalView.id)
    }

    override fun injectDependencies() {
        WalletSavingsGoalCardInjector.init(activity)
						.inject(this)
    }

    override fun onViewModelInitialized() {
        // Observing first means a state produced by onStart already has a handler attached.
        observeLiveData()
        viewModel.onStart()
    }

    override fun refresh() {
        // Refresh can arrive before the view model is set up, and in that case it does nothing.
        if (isViewModelInitialized())
            viewModel.refreshContent()
    }
}
