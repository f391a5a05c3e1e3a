package co.fentetia.atlas.home.presentation.lps.linedetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.fentetia.atlas.home.presentation.cards.lps.DueStatus
import co.fentetia.atlas.lps.core.domain.model.Transaction
import co.fentetia.common.mvvm.SingleLiveEvent

/**
 * The multidraw line details screen's view model, in the names the screen reads.
 */
abstract class LocMultidrawLineDetailsViewModel : ViewModel() {
    abstract val loading: LiveData<Boolean>
    abstract val uiModel: LiveData<LocMultidrawLineDetailsUiModel>
    abstract val transactions: LiveData<List<Transaction>>
    abstract val closeScreen: LiveData<Unit>

    abstract fun setDueStatus(dueStatus: DueStatus)

    abstract fun onViewLocAgreementsClicked()

    abstract fun onNavigateBack()
}

/**
 * The line details' base, in the names its implementation writes; the screen's names read the same data.
 */
abstract class LineDetailsViewModel : LocMultidrawLineDetailsViewModel() {
    abstract fun loadingLiveData(): MutableLiveData<Boolean>
    abstract fun uiModelLiveData(): MutableLiveData<LineDetailsUiModel>
    abstract fun transactionsLiveData(): MutableLiveData<List<Transaction>>
    abstract fun navigateBackEvent(): SingleLiveEvent<Unit>
    abstract fun onAgreementsClick()

    override val loading: LiveData<Boolean> get() = loadingLiveData()
    override val uiModel: LiveData<LocMultidrawLineDetailsUiModel> get() = uiModelLiveData()
    override val transactions: LiveData<List<Transaction>> get() = transactionsLiveData()
    override val closeScreen: LiveData<Unit> get() = navigateBackEvent()

    override fun onViewLocAgreementsClicked() = onAgreementsClick()
}
