/*
 * Defines what the biller selection screen needs from its view model: two LiveData streams to
 * observe, plus entry points for setup, search input and biller taps. Because the class is
 * abstract, the injected factory must supply a concrete subclass.
 */
package co.fentetia.billpay.presentation.mvp

import androidx.lifecycle.LiveData
import co.fentetia.billpay.domain.model.Biller
import co.fentetia.billpay.domain.model.BillerCategory
import co.fentetia.billpay.presentation.model.BillPayFlow
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.ErrorSource
import co.fentetia.common.mvvm.viewmodels.ViewModelCallbacks
import co.fentetia.common.presentation.mvp.PresenterContract

abstract class BillPaySelectBillerViewModel : BaseActivityRxViewModel(),
    ErrorSource,
    PresenterContract,
    ViewModelCallbacks {

    /**
     * Holds the display text for the selected biller and the drawable resource id of its logo, in
     * that order.
     */
    abstract val selectedBiller: LiveData<Pair<String, Int>>
    abstract val billers: LiveData<List<Biller>>

    abstract fun onBillerSelected(biller: Biller)
    abstract fun onSearchTextChanged(text: String)
    abstract fun initialize(
        billerCategory: BillerCategory,
        billPayFlow: BillPayFlow,
        accountId: String?,
        availableBalance: Money?,
    )
}
