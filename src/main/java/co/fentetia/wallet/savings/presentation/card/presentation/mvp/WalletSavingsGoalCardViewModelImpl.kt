/*
 * Loads the user's savings goals and turns the result into one of four card states, which it
 * publishes through a LiveData. onStart and refreshContent both trigger the same fetch. The
 * repository call runs on the io scheduler, and its result is delivered on the main thread, where
 * the state is chosen from the first goal in the list. That first goal is also cached so that
 * navigateToSavingsGoal can open it later, while navigateToCreateGoal needs no state.
 */
package co.fentetia.wallet.savings.presentation.card.presentation.mvp

import androidx.lifecycle.MutableLiveData

import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.Success
import co.fentetia.wallet.savings.data.SavingsGoalRepository
import co.fentetia.wallet.savings.domain.model.SavingsGoal
import co.fentetia.wallet.savings.presentation.card.presentation.mvp.WalletSavingsGoalCardViewModel.SavingsState
import co.fentetia.wallet.savings.presentation.card.presentation.mvp.WalletSavingsGoalCardViewModel.SavingsState.AchievedState
import co.fentetia.wallet.savings.presentation.card.presentation.mvp.WalletSavingsGoalCardViewModel.SavingsState.ErrorState
import co.fentetia.wallet.savings.presentation.card.presentation.mvp.WalletSavingsGoalCardViewModel.SavingsState.NoSavingsGoalState
import co.fentetia.wallet.savings.presentation.card.presentation.mvp.WalletSavingsGoalCardViewModel.SavingsState.ProgressState
import co.fentetia.wallet.savings.presentation.mapper.SavingGoalCategoryItemMapper
import co.fentetia.wallet.savings.presentation.navigation.SavingsGoalNavigator

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

internal class WalletSavingsGoalCardViewModelImpl @Inject constructor(
    private val commonFailureRxObserver: CommonFailureRxObserver,
    private val savingGoalCategoryItemMapper: SavingGoalCategoryItemMapper,
    private val savingsGoalNavigator: SavingsGoalNavigator,
    private val savingsGoalRepository: SavingsGoalRepository
) : WalletSavingsGoalCardViewModel() {

    private val stateLiveData = MutableLiveData<SavingsState>()
    /**
     * Set only when a fetch returns at least one goal, and null until then.
     */
    private var savingsGoal: SavingsGoal? = null

    override fun onStart() {
        fetchSavingsGoal()
    }

    override fun getState(): MutableLiveData<SavingsState> {
        return stateLiveData
    }

    override fun refreshContent() {
        fetchSavingsGoal()
    }

    override fun navigateToCreateGoal() {
        savingsGoalNavigator.openCreateSavingsGoal()
    }

    override fun navigateToSavingsGoal() {
        // If no goal has been loaded yet, the call does nothing.
        savingsGoal?.let {
            val category = savingGoalCategoryItemMapper.map(it.savingsCategory)

            savingsGoalNavigator.openSavingsGoal(category, it)
        }
    }

    @Suppress("LongMethod")
    private fun fetchSavingsGoal() {
        // Each call opens a new subscription, which is handed to trackDisposable. The main-thread
        // observeOn matters because LiveData.value may only be set on the main thread.
        savingsGoalRepository.getSavingsGoals()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                commonFailureRxObserver(
                    { response: Success<List<SavingsGoal>> ->
                        stateLiveData.value = when {
                            // Only the first goal counts, and any further goals are ignored.
                            response.value.isEmpty() -> NoSavingsGoalState
                            // Progress below 100 means the goal is unfinished: 99 gives
                            // ProgressState, while 100 or anything above falls to the else branch
                            // and gives AchievedState with the goal's name and target money.
                            response.value.first().progress < 100 -> {
                                savingsGoal = response.value.first()

                                ProgressState(response.value.first())
                            }
                            else -> {
                                savingsGoal = response.value.first()

                                AchievedState(
                                    response.value.first().name,
                                    response.value.first().money
                                )
                            }
                        }
                    },
                    {
                        // The second callback publishes ErrorState, and no goal data is sent with
                        // it.
                        stateLiveData.value = ErrorState
                    }
                )
            )
            .trackDisposable()
    }
}
