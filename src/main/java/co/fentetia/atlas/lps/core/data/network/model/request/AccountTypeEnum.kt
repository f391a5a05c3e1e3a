/*
 * Account kinds a draw request can name, kept through code shrinking.
 */
package co.fentetia.atlas.lps.core.data.network.model.request

import androidx.annotation.Keep

@Keep @Suppress("UnnecessaryAbstractClass")
enum class AccountTypeEnum {
    DEBIT_CARD,
    CLABE,
    MOBILE_MONEY
}
