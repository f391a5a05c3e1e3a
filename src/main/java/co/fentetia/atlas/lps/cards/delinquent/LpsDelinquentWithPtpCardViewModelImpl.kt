/*
 * Backs the delinquent card with an active promise to pay. loadCard maps the account and
 * promise-to-pay status into a UI model, publishes it, keeps its due status for line-details
 * navigation and records overdue or grace-period views. Payment clicks start a payment hook on the
 * IO scheduler, but only after loadCard has stored a non-null due date. Help clicks are tracked
 * and then sent through the recoveries navigator.
 */
package co.fentetia.atlas.lps.cards.delinquent

import androidx.compose.runtime.internal.StabilityInferred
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
import co.fentetia.ptp.domain.models.PtpStatus
import co.fentetia.atlas.lps.presentation.recoveries.LpsToRecoveriesNavigator
import java.util.Date
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class LpsDelinquentWithPtpCardViewModelImpl @Inject constructor(
    private val lineDetailsNavigator: LineDetailsNavigator,
    private val ptpUiMapper: PtpUiMapper,
    private val amplitudeAnalytics: LpsDelinquentAmplitudeAnalytics,
    private val lpsPaymentHooks: LpsPaymentHooks,
    private val lpsToRecoveriesNavigator: LpsToRecoveriesNavigator
) : LpsDelinquentWithPtpCardViewModel() {

    /**
     * Only loadCard sets this, from the mapped late fee, so loadCard must run before
     * navigateToLineDetails.
     */
    private lateinit var dueStatus: DueStatus
    /**
     * Copied from the account in loadCard; startPaymentFlow reads this field, not the dueDate
     * passed to onHelpWithPaymentClicked.
     */
    private var dueDate: Date? = null

    override val uiModelLiveData = MutableLiveData<LpsDelinquentWithPtpCardUiModel>()
    override val canCreatePtpLiveData = MutableLiveData<Boolean>()

    override fun navigateToLineDetails() {
        lineDetailsNavigator.openLineDetails(dueStatus)
    }

    override fun onHelpWithPaymentClicked(
        maxAmount: Money,
        accountId: Long,
        maxPayoffAmount: Money,
        dueDate: Date?,
        canCreatePtp: Boolean
    ) {
        amplitudeAnalytics.trackHelpWithPaymentClicked()
        // The navigator receives the payment info and the flag, plus a callback that starts the
        // same payment flow as the make-payment button.
        lpsToRecoveriesNavigator.navigate(
            LpsPaymentInfo(maxAmount, accountId, maxPayoffAmount, dueDate),
            canCreatePtp
        ) {
            startPaymentFlow(maxPayoffAmount, maxAmount, accountId)
        }
    }

    override fun onMakePaymentClicked(amountToPay: Money, accountId: Long, maxPayoffAmount: Money) {
        // The argument order differs here: startPaymentFlow takes the payoff amount first and the
        // amount to pay second.
        startPaymentFlow(maxPayoffAmount, amountToPay, accountId)
    }

    override fun loadCard(accountStatus: AccountStatus.Delinquent, ptpStatus: PtpStatus.ActivePtp) {
        dueDate = accountStatus.dueDate
        // apply publishes the mapped model and stores and tracks its late-fee due status in one
        // block, so every call to loadCard tracks the view again.
        ptpUiMapper.map(accountStatus, ptpStatus).apply {
            uiModelLiveData.value = this
            dueStatus = this.lateFee.dueStatus
            handleDueStatus(this.lateFee.dueStatus)
        }
    }

    private fun handleDueStatus(dueStatus: DueStatus) {
        // Only OVERDUE and GRACE_PERIOD send an analytics event; every other status is ignored.
        when (dueStatus) {
            DueStatus.OVERDUE -> amplitudeAnalytics.trackOverdueViewed()
            DueStatus.GRACE_PERIOD -> amplitudeAnalytics.trackGracePeriodViewed()
            else -> Unit
        }
    }

    private fun startPaymentFlow(maxPayoffAmount: Money, amountToPay: Money, accountId: Long) {
        // Without a due date nothing happens and nothing is logged. Otherwise the subscription is
        // registered with addDisposable, success needs no UI update, and failures are only logged.
        this.dueDate?.let { date ->
            addDisposable(
                lpsPaymentHooks.startPayment(maxPayoffAmount, amountToPay, accountId, date)
                    .subscribeOnIo()
                    .observeOnUi()
                    .subscribe(
                        { },
                        { error -> logError(error) }
                    )
            )
        }
    }

    private fun logError(error: Throwable) {
        Logger.error(this, error)
    }
}
