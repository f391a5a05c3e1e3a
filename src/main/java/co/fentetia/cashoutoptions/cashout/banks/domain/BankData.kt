/*
 * Groups the cash-out data with its list of bank options, and compares and hashes instances on
 * both fields.
 */
package co.fentetia.cashoutoptions.cashout.banks.domain

import co.fentetia.cashout.domain.CashOutData

class BankData(
    val cashOutData: CashOutData,
    val bankCashoutOptions: java.util.ArrayList<BankCashoutOption>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankData) return false

        if (cashOutData != other.cashOutData) return false
        if (bankCashoutOptions != other.bankCashoutOptions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cashOutData.hashCode()
        // cashoutChannelId is always null and contributes 0
        result = 31 * result
        // The result works out to 961 * cashOutData.hashCode() + bankCashoutOptions.hashCode(),
        // with Int overflow wrapping silently.
        result = 31 * result + bankCashoutOptions.hashCode()
        return result
    }

    /**
     * Prints a cashoutChannelId entry fixed to null alongside the two real fields.
     */
    override fun toString(): String {
        return "BankData(cashOutData=$cashOutData, cashoutChannelId=${null}, bankCashoutOptions=$bankCashoutOptions)"
    }
}
