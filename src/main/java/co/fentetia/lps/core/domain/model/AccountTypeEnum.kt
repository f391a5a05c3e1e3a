/*
 * Enumerates two account kinds, DEBIT_CARD and CLABE, and nothing else.
 */
package co.fentetia.lps.core.domain.model

enum class AccountTypeEnum {
    DEBIT_CARD,
    CLABE,
}
