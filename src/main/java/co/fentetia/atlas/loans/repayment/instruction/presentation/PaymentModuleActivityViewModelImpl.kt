/*
 * Implements the contract. It keeps the amount, channel type and details from setPaymentData and
 * emits events on a MutableLiveData. checkStkAvailability picks the toolkit path or instructions
 * by SIM readiness, and postStkOverlay pairs an intent with the stored amount. resolveSuffix
 * gathers SIM information itself by casting the injected repository and its collaborators to their
 * concrete classes. It then matches active subscriptions, or else the SIM operator code, against
 * the supported operators to find a slot. The navigation and support methods forward the stored
 * data to navigators and analytics.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation

import android.content.Context
import android.content.Intent
import android.telephony.SubscriptionManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.android.core.chat.SupportReason
import co.fentetia.atlas.android.core.utilities.SimChecker
import co.fentetia.atlas.loans.repayment.common.domain.model.SimInfo
import co.fentetia.atlas.loans.repayment.common.presentation.MPesaInstructionsFlowNavigator
import co.fentetia.atlas.loans.repayment.data.repository.SimInfoRepo
import co.fentetia.atlas.loans.repayment.data.repository.SimInfoRepoImpl
import co.fentetia.atlas.loans.repayment.data.sources.SimInfoLocalDataSourceImpl
import co.fentetia.atlas.loans.repayment.domain.MnoType
import co.fentetia.atlas.loans.repayment.instruction.presentation.PaymentModuleActivityViewModel.PaymentEvent
import co.fentetia.atlas.loans.repayment.instruction.presentation.PaymentModuleActivityViewModel.PaymentEvent.LaunchPaymentEvent
import co.fentetia.atlas.loans.repayment.instruction.presentation.PaymentModuleActivityViewModel.PaymentEvent.StartStkPostMarshmallowEvent
import co.fentetia.atlas.loans.repayment.instruction.presentation.PaymentModuleActivityViewModel.PaymentEvent.StkOverlayDataEvent
import co.fentetia.atlas.loans.repayment.instruction.presentation.analytics.PaymentInstructionsAnalytics
import co.fentetia.atlas.loans.repayment.utilities.SimStatusCheckerImpl
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.common.permissions.PermissionsCheckerImpl
import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.support.navigator.HelpCenterNavigator

class PaymentModuleActivityViewModelImpl(
    private val homeNavigator: HomeNavigator,
    private val mpesaNavigator: MPesaInstructionsFlowNavigator,
    private val helpCenterNavigator: HelpCenterNavigator,
    private val analytics: PaymentInstructionsAnalytics,
    private val simInfoRepo: SimInfoRepo,
) : PaymentModuleActivityViewModel() {

    /**
     * A plain MutableLiveData keeps its last event, unlike the SingleLiveEvent fields below.
     */
    private val _events = MutableLiveData<PaymentEvent>()
    private var selectedChannelType: PaymentChannelType? = null
    private var selectedAmount: Money? = null
    override val events: LiveData<PaymentEvent>
        get() = _events

    /**
     * Read back through value by navigateToPaymentInstructions rather than observed in this class.
     */
    override val paymentDetailsEvent = SingleLiveEvent<PaymentDetails?>()
    override val stkStatusEvent = SingleLiveEvent<Boolean?>()

    /**
     * When the SIM is not ready the list stays empty and the result is null. For example, one
     * active subscription matching a supported operator in slot 1, with four suffixes, returns
     * suffixes[1].
     */
    override fun resolveSuffix(suffixes: Array<String>): String? {
        val selectedMno = MnoType.KE_SAFARICOM

        val dataSource = (simInfoRepo as SimInfoRepoImpl).localDataSource as SimInfoLocalDataSourceImpl
        val supportedMnos = dataSource.supportedMnos
        val simInfoForTarget: List<SimInfo> =
            if (!SimChecker.isSimReady((dataSource.simStatusChecker as SimStatusCheckerImpl).context)) {
                emptyList()
            } else {
                // SIMs reported by the subscription manager that belong to a supported MNO
                val subscribedSims: List<SimInfo> = if (
                    !(dataSource.permissionsChecker as PermissionsCheckerImpl)
                        .hasPermission("android.permission.READ_PHONE_STATE")
                ) {
                    emptyList()
                } else {
                    val subscriptionManager =
                        dataSource.context.getSystemService("telephony_subscription_service") as SubscriptionManager
                    // A null subscription list counts as empty. One subscription yields one entry
                    // per supported operator with the same mcc and mnc.
                    subscriptionManager.activeSubscriptionInfoList
                        ?.flatMap { info ->
                            val mcc = info.mcc
                            val mnc = info.mnc
                            supportedMnos
                                .filter { it.mcc == mcc && it.mnc == mnc }
                                .map { SimInfo(it, info.simSlotIndex) }
                        }
                        ?: emptyList()
                }
                // The fallback needs the operator string to start with mcc, an optional 0, then
                // mnc. With mcc 123 and mnc 4, both "1234…" and "12304…" match. Only the first
                // matching operator is used, and the entry is built without a slot index.
                if (subscribedSims.isEmpty()) {
                    // Fall back to matching the SIM operator code against the supported MNOs
                    val simOperator = dataSource.telephonyManager?.simOperator
                    supportedMnos
                        .firstOrNull { mno ->
                            simOperator != null && Regex("^${mno.mcc}0?${mno.mnc}").containsMatchIn(simOperator)
                        }
                        ?.let { listOf(SimInfo(it)) }
                        ?: emptyList()
                } else {
                    subscribedSims
                }
            }
        // Prefers the fixed operator's SIM; otherwise it takes any supported SIM found.
        val targetSimInfo = simInfoForTarget.firstOrNull { it.mno == selectedMno } ?: simInfoForTarget.firstOrNull()
        // A slot equal to or above suffixes.size gives null; for example, slot 4 with four
        // suffixes gives null.
        return targetSimInfo?.simSlot
            ?.takeIf { it < suffixes.size }
            ?.let { suffixes[it] }
    }

    override fun navigateHome() {
        homeNavigator.openHome()
    }

    override fun navigateToPaymentInstructions() {
        mpesaNavigator.navigateToPaymentInstructions(
            selectedAmount,
            selectedChannelType,
            paymentDetailsEvent.value,
        )
    }

    /**
     * Setting value directly requires the main thread. A ready SIM starts the post-Marshmallow
     * toolkit path, and anything else goes straight to instructions.
     */
    override fun checkStkAvailability(context: Context) {
        val isSimReady = SimChecker.isSimReady(context)
        if (isSimReady) {
            _events.value = StartStkPostMarshmallowEvent
        } else {
            _events.value = LaunchPaymentEvent
        }
    }

    /**
     * Analytics are recorded only when a channel type was set, but the help center opens either
     * way.
     */
    override fun contactSupport() {
        selectedChannelType
            ?.let {
                analytics.trackExit(
                    exit = AmplitudeExit.MESSAGE_US,
                    channelType = it,
                )
            }
        helpCenterNavigator.openHelpCenter(SupportReason.REPAYMENT)
    }

    /**
     * The amount is whatever setPaymentData stored, so it is null if that has not run.
     */
    override fun postStkOverlay(intent: Intent) {
        _events.value = StkOverlayDataEvent(
            intent = intent,
            amount = selectedAmount,
        )
    }

    override fun setPaymentData(
        amount: Money?,
        channelType: PaymentChannelType?,
        channelDetails: PaymentDetails?
    ) {
        paymentDetailsEvent.value = channelDetails
        selectedAmount = amount
        selectedChannelType = channelType
    }

    /**
     * The activity reads this value in onRestart to decide whether to go home.
     */
    override fun markStkLaunched() {
        stkStatusEvent.value = true
    }
}
