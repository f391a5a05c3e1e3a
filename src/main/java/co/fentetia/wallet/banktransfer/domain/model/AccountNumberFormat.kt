/*
 * Lists the account number formats a market's transfer configuration can declare.
 */
package co.fentetia.wallet.banktransfer.domain.model

enum class AccountNumberFormat {
    CLABE,
    PHONE_NUMBER,
    PH_STANDARD_BANK_ACCOUNT
}
