/*
 * Bundles a transfer's amount, details and optional receiving bank into one Serializable value.
 */
package co.fentetia.wallet.banktransfer.domain.model

import co.fentetia.common.core.domain.models.Money

import java.io.Serializable

data class BankTransferInfo(
    val transferAmount: Money,
    val receivingBank: Bank?,
    val details: BankTransferDetails
) : Serializable
