/*
 * Defines the contract the plan screen binds to, where the activity observes plans and errorEvents
 * and forwards user actions to a concrete subclass. initializeProvider receives the screen's
 * intent extras.
 */
package co.fentetia.mobiletopup.presentation.mobileplan.view

import androidx.lifecycle.LiveData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.TrackableViewModel
import co.fentetia.common.mvvm.viewmodels.ViewModelLifecycle
import co.fentetia.common.presentation.mvp.ProgressStateProvider
import co.fentetia.mobiletopup.domain.model.MobilePlan

abstract class SelectMobilePlanViewModel : BaseActivityRxViewModel(), ProgressStateProvider, ViewModelLifecycle,
    TrackableViewModel {

    /**
     * InsufficientFunds is the only case, and a new subtype needs a branch in the activity's
     * handleError.
     */
    sealed interface ErrorEvent {
        object InsufficientFunds : ErrorEvent
    }

    abstract val plans: LiveData<List<MobilePlan>>
    abstract val errorEvents: LiveData<ErrorEvent>

    abstract fun loadPlans()
    abstract fun refreshPlans()
    abstract fun selectPlan(mobilePlan: MobilePlan)
    abstract fun onInfoClicked()
    abstract fun initializeProvider(providerId: String, providerName: String, accountBalance: Money, accountId: String)
}
