package co.fentetia.legacy.repay.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.common.payments.presentation.analytics.RepaymentExits
import javax.inject.Inject

/**
 * The repay account screen's event (no file held it; written from its view model's calls): its exits are the
 * payment another way, the payment from the wallet, or back.
 */
class RepaymentAccountPageAnalytics @Inject constructor() : AmplitudeAnalytics({
    event("Repay: Account Page") {
        exit(
            "Exit",
            exits = listOf(
                RepaymentExits.PaymentExitEvents.payAnotherWay(),
                RepaymentExits.PaymentExitEvents.payWithTala(),
                AmplitudeExit.BACK
            )
        )
    }
}) {
    fun logExitBack() = logExit(AmplitudeExit.BACK)
}
