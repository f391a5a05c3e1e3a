/*
 * Serializable bank entry that pairs a display name with its cash-out channel id.
 */
package co.fentetia.cashoutoptions.cashout.banks.domain

import java.io.Serializable

data class BankCashoutOption(
    val bankName: String,
    val cashOutChannelIdBanks: String,
) : Serializable {

}
