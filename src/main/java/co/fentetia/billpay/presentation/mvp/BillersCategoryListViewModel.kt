/*
 * Sets the contract the activity relies on: calls in for setup, selections, retry and failures,
 * and LiveData out for the grid items and service-unavailable messages. The concrete
 * implementation supplies all behavior.
 */
package co.fentetia.billpay.presentation.mvp

import androidx.lifecycle.LiveData
import co.fentetia.billpay.domain.model.Biller
import co.fentetia.billpay.domain.model.BillerCategory
import co.fentetia.billpay.presentation.model.BillPayFlow
import co.fentetia.billpay.presentation.model.CombinedBillerCategoryItem
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.ErrorSource
import co.fentetia.common.mvvm.viewmodels.ViewModelCallbacks
import co.fentetia.common.presentation.mvp.PresenterContract
import co.fentetia.wallet.common.ActionSpecificFailure

abstract class BillersCategoryListViewModel : BaseActivityRxViewModel(), PresenterContract, ErrorSource, ViewModelCallbacks {

	/**
	 * Called once from onCreate with the launch extras; accountId and availableBalance may be
	 * null.
	 */
	abstract fun initialize(flow: BillPayFlow, accountId: String?, availableBalance: Money?)
	abstract fun onCategorySelected(category: BillerCategory)
	abstract fun onBillerSelected(biller: Biller)
	abstract fun onRetry()
	/**
	 * Also fed directly by the activity when it is launched through the error intent, not only by
	 * the view model's own requests.
	 */
	abstract fun handleFailure(failure: ActionSpecificFailure)

	abstract val combinedItems: LiveData<List<CombinedBillerCategoryItem>>
	/**
	 * Each emitted string is shown as the message of ServiceUnavailableDialog.
	 */
	abstract val serviceUnavailableError: LiveData<String>
}
