package co.fentetia.atlas.survey.review.presentation

import androidx.lifecycle.l0_2
import androidx.lifecycle.p0_2
import co.fentetia.atlas.loans.core.loanflow.LoanFlowEvent
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.presentation.mvp.WithBackNavigation
import m30.d_2

/**
 * Sealed, so a `when` over these effects must handle all three cases or add an else branch.
 */
abstract class ReviewViewModel : BaseActivityRxViewModel(), WithBackNavigation {
    abstract val reviewItems: p0_2<List<ReviewSectionUiModel>>
    abstract val sectionHeaders: p0_2<Map<String?, String?>>
    abstract val reviewHeaderText: p0_2<ReviewHeaderTextState>
    abstract val uiStateFlow: d_2<ReviewUiState>
    abstract val effectsLiveData: l0_2<Event<UiEffect?>?>
    abstract fun submitReview()
    abstract fun editPage(pageNumber: Int)
    abstract fun confirmReview()

    sealed interface UiEffect {
        data class PerformLoanFlowEvent(val event: LoanFlowEvent) : UiEffect
        data class ShowError(val throwable: Throwable) : UiEffect
        data object Finish : UiEffect
    }
}
