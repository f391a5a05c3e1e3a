/*
 * Holds the recipient account and name for a transfer, with an optional reason, reference number
 * and account location.
 */
package co.fentetia.wallet.banktransfer.domain.model

import java.io.Serializable

data class BankTransferDetails(
    val accountNumber: String,
    val recipientName: String,
    val reason: String?,
    val referenceNumber: String?,
    val accountLocation: String?
) : Serializable
