/*
 * Declares the review screen's view-model contract. Implementations hold survey pages, header text
 * and toolbar state in mutable LiveData, emit UiEffect values through a Flow, and take submit,
 * edit-page and confirm actions.
 */
package co.fentetia.atlas.survey.review.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.loans.core.loanflow.LoanFlowEvent
import co.fentetia.atlas.survey.SurveyToolbarUiModel
import co.fentetia.atlas.survey.domain.model.SurveyPage
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.presentation.mvp.WithBackNavigation
import kotlinx.coroutines.flow.Flow

abstract class ReviewViewModel : BaseActivityRxViewModel(), WithBackNavigation {
    abstract val reviewItems: MutableLiveData<List<SurveyPage>>
    abstract val sectionHeaders: MutableLiveData<String>
    abstract val toolbarUiModel: MutableLiveData<SurveyToolbarUiModel>
    /**
     * uiStateFlow carries one-off UiEffect values, while effectsLiveData holds ReviewUiState.
     */
    abstract val uiStateFlow: Flow<UiEffect>
    abstract val effectsLiveData: LiveData<ReviewUiState>
    abstract fun submitReview()
    abstract fun editPage(pageNumber: Int)
    abstract fun confirmReview()

    /**
     * Because UiEffect is sealed, a Kotlin when over it can be exhaustive without an else branch.
     */
    sealed interface UiEffect {
        data class PerformLoanFlowEvent(val event: LoanFlowEvent) : UiEffect
        data class ShowError(val throwable: Throwable) : UiEffect
        data object Finish : UiEffect
    }
}
