/*
 * Maps cash-out funding type strings to constants; fromValue needs an exact, case-sensitive match,
 * so "M_PESA" returns null.
 */
package co.fentetia.wallet.addfunds.data.network.mappers

import androidx.annotation.VisibleForTesting

@VisibleForTesting
enum class FundingOptionTypeResponseCashOut (val value: String) {
    M_PESA("m_pesa"),
    Bank("bank");

    companion object {
        fun fromValue(value: String) =
            values().firstOrNull { it.value == value }
    }
}
