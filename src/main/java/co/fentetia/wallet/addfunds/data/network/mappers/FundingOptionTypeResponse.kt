/*
 * Maps funding-option type strings from the server to enum constants, each holding its wire string
 * in value. fromValue scans the constants in order and returns null for unknown input. For
 * example, "tala_loan" gives TALA_LOAN, while "Tala_Loan" gives null because the match is
 * case-sensitive.
 */
package co.fentetia.wallet.addfunds.data.network.mappers

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal enum class FundingOptionTypeResponse(val value: String) {
    TALA_LOAN("tala_loan"),
    EWALLET("ph_ewallet_fund_card"),
    EON_SEVEN_ELEVEN("ph_7eleven_eon_fund_card"),
    EON_UNION_BANK("ph_union_bank_eon_fund_card"),
    BANK_TRANSFER_MX("mx_bank_transfer_fund_card"),
    BANK_TRANSFER_PH("ph_bank_transfer_fund_card"),
    PAYNET_SEVEN_ELEVEN("mx_7eleven_openpay_fund_card"),
    PAYNET_BODEGA_AURRERA("mx_walmart_openpay_fund_card"),
    PAYNET_GENERIC_STORE("mx_tiendas_openpay_fund_card"),
    PAYNET_FARMACIAS_AHORRO("mx_farmaciasahorro_openpay_fund_card");

    companion object {
        fun fromValue(value: String): FundingOptionTypeResponse? {
            return values().firstOrNull { it.value == value }
        }
    }
}
