package co.fentetia.atlas.survey.review.presentation

import androidx.lifecycle.l0_2
import androidx.lifecycle.p0_2
import co.fentetia.atlas.loans.core.loanflow.LoanFlowEvent
import co.fentetia.atlas.survey.SurveyToolbarUiModel
import co.fentetia.atlas.survey.domain.model.SurveyPage
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.presentation.mvp.WithBackNavigation
import m30.d_2

/**
 * Sealed, so a `when` over these effects must handle all three cases or add an else branch.
 */
abstract class ReviewViewModel : BaseActivityRxViewModel(), WithBackNavigation {
    abstract val reviewItems: p0_2<List<SurveyPage>>
    abstract val sectionHeaders: p0_2<String>
    abstract val toolbarUiModel: p0_2<SurveyToolbarUiModel>
    abstract val uiStateFlow: d_2<UiEffect>
    abstract val effectsLiveData: l0_2<ReviewUiState>
    abstract fun submitReview()
    abstract fun editPage(pageNumber: Int)
    abstract fun confirmReview()

    sealed interface UiEffect {
        data class PerformLoanFlowEvent(val event: LoanFlowEvent) : UiEffect
        data class ShowError(val throwable: Throwable) : UiEffect
        data object Finish : UiEffect
    }
}
