package co.fentetia.wallet.savings.presentation.mvp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.BaseViewModel
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent
import co.fentetia.wallet.savings.domain.model.SavingsCategory
import co.fentetia.wallet.savings.presentation.mapper.SavingGoalCategoryItemMapper
import co.fentetia.wallet.savings.presentation.model.SavingCategoryItem
import co.fentetia.wallet.savings.presentation.navigation.SavingsGoalNavigator

/** The savings goal's category choice (in no file of the first commit; written from the screen's calls). */
abstract class SavingGoalCategoryViewModel : BaseViewModel(), WithFinishEvent {
    abstract val savingCategories: LiveData<List<SavingCategoryItem>>

    abstract fun onStart()

    abstract fun onSavingCategorySelected(savingCategory: SavingCategoryItem)

    abstract fun onNavigateBack()
}

/** Lists every category, in the order the app knows them; a chosen one opens a new goal of that category. */
class SavingGoalCategoryViewModelImpl(
    private val mapper: SavingGoalCategoryItemMapper,
    private val navigator: SavingsGoalNavigator,
) : SavingGoalCategoryViewModel() {
    override val savingCategories = MutableLiveData<List<SavingCategoryItem>>()
    override val finishEvent = SingleLiveEvent<Unit>()

    override fun onStart() {
        savingCategories.value = SavingsCategory.values().map(mapper::map)
    }

    override fun onSavingCategorySelected(savingCategory: SavingCategoryItem) = navigator.openCreateSavingsGoal(savingCategory)

    override fun onNavigateBack() = finishEvent.call()
}
