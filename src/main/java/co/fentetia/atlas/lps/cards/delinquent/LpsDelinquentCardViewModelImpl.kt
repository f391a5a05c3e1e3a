/*
 * Backs the delinquent card. loadAccountStatus must be called first, because it stores the due
 * date and due status that later calls read; it also publishes the mapped UI model and logs a
 * status event. Tap handlers then open line details or recoveries, or start a payment through
 * LpsPaymentHooks on the IO scheduler with results observed on the UI thread.
 */
package co.fentetia.atlas.lps.cards.delinquent

import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsPaymentInfo
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentHooks
import co.fentetia.atlas.lps.presentation.linedetails.LineDetailsNavigator
import co.fentetia.common.core.domain.models.DueStatus
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.atlas.lps.presentation.recoveries.LpsToRecoveriesNavigator

import java.util.Date

import javax.inject.Inject

internal class LpsDelinquentCardViewModelImpl @Inject constructor(
        private val lineDetailsNavigator: LineDetailsNavigator,
        private val uiModelMapper: LpsDelinquentCardUiModelMapper,
        private val amplitudeAnalytics: LpsDelinquentAmplitudeAnalytics,
        private val lpsPaymentHooks: LpsPaymentHooks,
        private val lpsToRecoveriesNavigator: LpsToRecoveriesNavigator
) : LpsDelinquentCardViewModel() {

    override val uiModel: MutableLiveData<LpsDelinquentCardUiModel> = MutableLiveData()

    /**
     * Null until loadAccountStatus runs, or when the status has no due date; payments are skipped
     * in both cases.
     */
    private var dueDate: Date? = null
    override val canPay: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Set only by loadAccountStatus; calling navigateToLineDetails before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dueStatus: DueStatus


    private fun logError(throwable: Throwable) {
        Logger.logException(this, throwable)
    }

    override fun navigateToLineDetails() {
        lineDetailsNavigator.openLineDetails(dueStatus)
    }

    override fun onHelpWithPaymentClicked(maxAmount: Money, accountId: Long, maxPayoffAmount: Money, dueDate: Date?, canCreatePtp: Boolean) {
        amplitudeAnalytics.trackHelpWithPaymentClicked()

        // The callback uses the stored dueDate field, not the dueDate argument, when it starts the
        // payment.
        lpsToRecoveriesNavigator.openRecoveries(LpsPaymentInfo(maxAmount, accountId, maxPayoffAmount, dueDate), canCreatePtp) {
            startPaymentFlow(maxPayoffAmount, maxAmount, accountId)
        }

    }

    private fun startPaymentFlow(maxPayoffAmount: Money, amountToPay: Money, accountId: Long) {
        // With no due date, nothing is started and no error is logged; for example, a make-payment
        // tap before loadAccountStatus does nothing.
        dueDate?.let {
            addDisposable(lpsPaymentHooks.startPayment(maxPayoffAmount, amountToPay, accountId, it)
                    .subscribeOnIo()
                    .observeOnUi()
                    .subscribe({}, { logError(it) }))
        }
    }

    override fun onMakePaymentClicked(amountToPay: Money, accountId: Long, maxPayoffAmount: Money) {
        startPaymentFlow(maxPayoffAmount, amountToPay, accountId)
    }

    override fun loadAccountStatus(accountStatus: AccountStatus.Delinquent) {
        dueDate = accountStatus.dueDate

        // Setting value directly requires the main thread.
        uiModelMapper.map(accountStatus).also {
            dueStatus = it.dueStatus
            uiModel.value = it
            trackDueStatus(it.dueStatus)
        }

    }

    private fun trackDueStatus(dueStatus: DueStatus) {
        // Only grace period and overdue send an event; every other due status sends nothing.
        when (dueStatus) {
            DueStatus.GRACE_PERIOD -> amplitudeAnalytics.trackGracePeriod()
            DueStatus.OVERDUE -> amplitudeAnalytics.trackOverdue()
            else -> {}
        }
    }

}
