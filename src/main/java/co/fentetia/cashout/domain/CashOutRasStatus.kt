/*
 * A closed set of cash-out status singletons. Because the interface is sealed, a when over it can
 * be exhaustive without an else branch.
 */
package co.fentetia.cashout.domain

import java.io.Serializable

sealed interface CashOutRasStatus : Serializable {
    data object ChannelSelectionCompleted : CashOutRasStatus

    data object ChannelSelectionRequired : CashOutRasStatus

    data object OtpRequired : CashOutRasStatus

    data object CashReadyToPick : CashOutRasStatus

    data object CashOutFailure : CashOutRasStatus

    data object CashOutDelayed : CashOutRasStatus

    data object Complete : CashOutRasStatus
}
