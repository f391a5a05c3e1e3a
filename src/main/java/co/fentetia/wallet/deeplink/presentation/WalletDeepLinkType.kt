/*
 * Wallet destinations a deep link can resolve to; the presenter's exhaustive when must cover every
 * constant.
 */
package co.fentetia.wallet.deeplink.presentation

enum class WalletDeepLinkType {
    LEARN_MORE_DEEP_LINK,
    ACTIVATE_DEEP_LINK,
    CASH_IN_DEEP_LINK,
    BANK_TRANSFER_DEEP_LINK,
    SAVINGS_GOAL_LINK,
    KYC_START_DEEP_LINK,
    BILL_PAY_SELECTOR_DEEP_LINK,
    BILL_PAY_PAYMENT_DEEP_LINK,
    BILL_PAY_SUBMIT_DETAILS_DEEP_LINK
}
