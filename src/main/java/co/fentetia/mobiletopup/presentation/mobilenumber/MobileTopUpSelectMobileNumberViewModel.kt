/*
 * Declares the contract the select-number activity calls: screen state comes out as LiveData, and
 * every user event comes in as a call, while loading, list mode and navigation are left to a
 * concrete subclass.
 */
package co.fentetia.mobiletopup.presentation.mobilenumber

import androidx.lifecycle.LiveData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.FinishEventViewModel
import co.fentetia.common.mvvm.viewmodels.TrackableViewModel
import co.fentetia.common.presentation.mvp.MvpViewModel
import co.fentetia.mobiletopup.domain.model.MobilePlan
import co.fentetia.mobiletopup.domain.model.TalaPhone

abstract class MobileTopUpSelectMobileNumberViewModel :
    BaseActivityRxViewModel(),
    MvpViewModel,
    FinishEventViewModel,
    TrackableViewModel {

    abstract fun observeUiState(): LiveData<SelectMobileNumberUIState>

    abstract fun refresh()

    abstract fun onAddNumberClick()

    abstract fun onConfirmClick()

    abstract fun onPhoneSelected(phone: TalaPhone)

    /**
     * Gets the tapped phone plus the plan, provider name, balance and account id that the activity
     * reads from its extras, and the activity has already checked that both strings are non-null.
     */
    abstract fun proceedWithPlan(
        plan: MobilePlan,
        phone: TalaPhone,
        providerName: String,
        accountBalance: Money,
        accountId: String,
    )

    abstract fun onBackClick()

    abstract fun onToggleListState()
}
