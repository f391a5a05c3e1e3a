/*
 * Contract for the review-details dialog's view model. Callers pass a ReviewDetailsParams to
 * loadDetails, observe uiModel and loadingState, and report confirmation or dismissal; closing is
 * signalled through WithFinishEvent. ReviewDetailsUIModel holds the already formatted texts to
 * show, and DialogDismissSource records why the dialog is going away.
 */
package co.fentetia.cashin.presentation.review.view

import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class ReviewDetailsViewModel : BaseRxViewModel(), WithFinishEvent {

    abstract val loadingState: MutableStateFlow<Boolean>

    abstract val uiModel: StateFlow<ReviewDetailsUIModel?>

    abstract fun onDismissed()

    abstract fun onDismissedFromToolbar()

    abstract fun onConfirmClicked()

    abstract fun loadDetails(params: ReviewDetailsParams)

    data class ReviewDetailsUIModel(
        val channelIcon: Int?,
        val channel: String,
        val transferFee: String,
        val totalAmount: String,
        val confirmButtonText: String,
        val title: String,
    )

    /**
     * onDismissed reads this. A confirm-driven close skips dismissal analytics, a toolbar close is
     * reported as "back button", and no value at all means "tap outside".
     */
    enum class DialogDismissSource {
        DISMISSED_FROM_TOOLBAR,
        DISMISSED_FROM_GOING_TO_NEXT_SCREEN,
    }
}
