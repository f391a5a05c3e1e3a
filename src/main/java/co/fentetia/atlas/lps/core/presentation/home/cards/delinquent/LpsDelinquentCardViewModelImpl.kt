/*
 * Backs the delinquent home card. setAccountStatus maps the account status to a UI model,
 * publishes it, remembers the due date and due status, and logs a grace period or overdue event.
 * The payment button starts a payment through the payment hooks on the IO scheduler and observes
 * it on the UI thread, and any failure is only logged. A card click navigates using the stored due
 * status, so setAccountStatus must run first.
 */
package co.fentetia.atlas.lps.core.presentation.home.cards.delinquent

import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentHooks
import co.fentetia.common.core.domain.models.DueStatus
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.utilities.logger.Logger
import java.util.Date
import javax.inject.Inject
import navigation.LineDetailsNavigator

class LpsDelinquentCardViewModelImpl @Inject constructor(
	private val lineDetailsNavigator: LineDetailsNavigator,
	private val uiModelMapper: ConfirmDetailsViewModel,
	private val amplitudeAnalytics: LpsDelinquentAmplitudeAnalytics,
	private val lpsPaymentHooks: LpsPaymentHooks
) : LpsDelinquentCardViewModel() {

	override val uiModelLiveData: MutableLiveData<LpsDelinquentCardUiModel> = MutableLiveData()
	override val progressLiveData: MutableLiveData<Boolean> = MutableLiveData()

	/**
	 * Null until setAccountStatus runs, or when the status has no due date. In both cases the
	 * payment button does nothing.
	 */
	private var dueDate: Date? = null
	/**
	 * Calling onCardClicked before setAccountStatus throws UninitializedPropertyAccessException.
	 */
	private lateinit var dueStatus: DueStatus

	override fun onMakePaymentButtonClicked(amountToPay: Money, accountId: Long, maxPayoffAmount: Money) {
		dueDate?.also {
			// The payoff amount comes before the amount to pay here, unlike in this method's own
			// parameter order.
			lpsPaymentHooks.makePayment(maxPayoffAmount, amountToPay, accountId, it)
				.subscribeOnIo()
				.observeOnUi()
				.subscribe({ }, { logError(it) })
				.let { trackDisposable(it) }
		}
	}

	override fun setAccountStatus(accountStatus: AccountStatus.Delinquent) {
		dueDate = accountStatus.dueDate

		val uiModel = uiModelMapper.map(accountStatus)
		dueStatus = uiModel.dueStatus
		uiModelLiveData.value = uiModel

		trackDueStatus(uiModel.dueStatus)
	}

	override fun onCardClicked() {
		lineDetailsNavigator.navigate(dueStatus)
	}

	private fun logError(error: Throwable) {
		Logger.logException(this, error)
	}

	/**
	 * Only GRACE_PERIOD and OVERDUE produce an event. Any other status is shown without being
	 * tracked.
	 */
	private fun trackDueStatus(dueStatus: DueStatus) = when (dueStatus) {
		DueStatus.GRACE_PERIOD -> amplitudeAnalytics.trackGracePeriodShown()
		DueStatus.OVERDUE -> amplitudeAnalytics.trackOverdueShown()
		else -> { /* Nothing */ }
	}
}
