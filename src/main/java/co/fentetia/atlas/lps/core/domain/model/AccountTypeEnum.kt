/*
 * Three account types; declaration order fixes each constant's ordinal.
 */
package co.fentetia.atlas.lps.core.domain.model

enum class AccountTypeEnum {
    DEBIT_CARD,
    CLABE,
    MOBILE_MONEY
}
