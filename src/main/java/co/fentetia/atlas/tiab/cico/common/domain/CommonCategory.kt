/*
 * Maps category key strings to enum constants and picks the title text for a channel screen from a
 * category key and name.
 */
package co.fentetia.atlas.tiab.cico.common.domain

import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText

import java.util.Locale

import mx.com.tala.R

/**
 *Categories that appear at both Cash In and Cash Out module
 */
enum class CommonCategory(val key: String)  {
    BANK("bank"),
    CLABE("clabe"),
    DEBIT_CARD("debit_card"),
    EWALLET("ewallet"),
    DP_DYNAMIC_QR("dp_dynamic_qr"),
    /**
     * The key differs from the constant name, so lookups must pass "qr_code", not "qr".
     */
    QR("qr_code"),
    PAYMENT_CENTER("payment_center"),
    CHECKING_ACCOUNT("checking_account"),
    SAVINGS_ACCOUNT("savings_account"),
    IN_APP_PAYMENT("in_app_payment"),
    UPI("upi"),
    EWALLETS_AND_BANKS_ONLINE("ewallet_and_bank_online");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "bank" finds BANK, but "Bank" or an unknown key
         * gives null.
         */
        fun toCommonCategory(key: String): CommonCategory? = CommonCategory.entries.firstOrNull { it.key == key }
        fun getTitleForChannel(categoryType: String, categoryName: String): DisplayText {
            val category = toCommonCategory(categoryType)
            // CLABE and DEBIT_CARD share one fixed title. Any other key, including one that maps
            // to null, formats the lowercased name into a second resource, so "Payment Center"
            // becomes "payment center". The lowercasing follows the default locale.
            return if (category == CLABE || category == DEBIT_CARD) {
                ResourceDisplayText(R.string.unified_cash_out_clabe_or_debit_card_channel_title)
            }
            else ResourceDisplayText(R.string.unified_cash_out_select_category, StringDisplayText(categoryName.lowercase(
                Locale.getDefault())))
        }
    }
}
