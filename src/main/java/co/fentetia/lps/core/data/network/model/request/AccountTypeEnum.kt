/*
 * Names the two kinds of destination account a request can carry.
 */
package co.fentetia.lps.core.data.network.model.request

enum class AccountTypeEnum {
    DEBIT_CARD,
    CLABE
}
