/*
 * Describes a receiving bank; it is Serializable so it can sit inside BankTransferInfo.
 */
package co.fentetia.wallet.banktransfer.domain.model

import java.io.Serializable

data class Bank(
    val name: String,
    val bankId: String,
    val bankAbbreviation: String,
    val usesPhoneNumberAsAccountNumber: Boolean
) : Serializable
