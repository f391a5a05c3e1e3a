/*
 * Contract between the target-date selection screen and its view model. The screen feeds the model
 * through onModelReceived, then reports slider moves, a chosen day or a skip. It observes LiveData
 * for state, plus single events for result, dismiss, error and a recommendation.
 */
package co.fentetia.atlas.loans.repayment.foreclosure.presentation

import androidx.lifecycle.LiveData
import co.fentetia.atlas.loans.core.rails.domain.model.AmountPerDayModel
import co.fentetia.atlas.loans.core.rails.domain.model.ForeclosureTargetDateSelectionModel
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel

abstract class TargetDateSelectionViewModel : BaseActivityRxViewModel() {

    data class TargetDateSelectionViewState(
        val firstDay: Int,
        val lastDay: Int,
        val interestPerDayAmount: String?,
        val amountPerDayModel: AmountPerDayModel
    )

    /**
     * Buckets the implementation picks from the slider position as a percentage of the day list,
     * running from Empty at the low end to RecommendVeryLong.
     */
    sealed interface Recommendation {
        object Empty : Recommendation
        object Recommended : Recommendation
        object RecommendLong : Recommendation
        object RecommendVeryLong : Recommendation
    }

    abstract val viewStateLiveData: LiveData<TargetDateSelectionViewState>
    abstract val amountPerDayLiveData: LiveData<AmountPerDayModel>
    abstract val resultEvent: SingleLiveEvent<Any>
    abstract val dismissEvent: SingleLiveEvent<Any>
    abstract val errorEvent: SingleLiveEvent<Any>
    abstract val recommendationEvent: SingleLiveEvent<Recommendation>

    abstract fun onDaySliderChanged(progress: Int)
    abstract fun onDaySelected(day: Int)
    abstract fun onSkipClicked()
    abstract fun onModelReceived(data: ForeclosureTargetDateSelectionModel)
}
