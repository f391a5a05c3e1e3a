/*
 * Enumerates the loan card actions, each paired with the string name used to look it up.
 */
package co.fentetia.legacy.cards.loan

enum class LoanCardAction(val actionName: String) {
    ACCOUNT_SERVER("account"),
    ACCOUNT_LOCAL("account_activity"),
    CHAT("chat"),
    HOW_REPAY("how_repay"),
    LOAN("loan"),
    REJECT("reject"),
    REPAYMENT("repayment"),
    VIEW_WAIVER_OFFER("view_waiver_offer"),
    VALIDATION_RETRY("validation_retry"),
    LEARN_MORE("learn_more");

    companion object {
        /**
         * Returns the first constant whose name matches exactly, or null for an unknown name such
         * as "pay".
         */
        @JvmStatic
        fun fromActionName(actionName: String) = values()
            .firstOrNull { it.actionName == actionName }
    }
}
