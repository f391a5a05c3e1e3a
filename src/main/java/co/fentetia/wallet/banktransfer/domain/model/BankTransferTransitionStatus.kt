/*
 * A closed set of three outcomes. Only Success carries data, and both its date and reference may
 * be null.
 */
package co.fentetia.wallet.banktransfer.domain.model

import java.io.Serializable

sealed class BankTransferTransitionStatus : Serializable {

    data class Success(val transferDate: String?, val referenceId: String?) : BankTransferTransitionStatus()
    object Indeterminate : BankTransferTransitionStatus()
    object Failure : BankTransferTransitionStatus()
}
