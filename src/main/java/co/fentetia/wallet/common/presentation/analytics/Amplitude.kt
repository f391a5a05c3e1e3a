/*
 * Holds the string labels for Amplitude analytics in the wallet: exit values wrapped in
 * AmplitudeExit, then event names, a category, property names and property values as compile-time
 * constants. Callers read them by name; nothing here sends events or keeps other state. The
 * ExitValue entries are var, so any code can reassign one at runtime and every later reader sees
 * the new object, while the const val strings are inlined at each use site.
 */
package co.fentetia.wallet.common.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

object Amplitude {
    /**
     * Exit labels come in groups: wallet screen actions, the edit and submit exits of the KYC
     * review step, funding options, and four entries without the WALLET_ prefix.
     */
    object ExitValue {
        var WALLET_ACTIVATE = AmplitudeExit("Activate")
        var WALLET_ACTIVATE_CARD = AmplitudeExit("Activate Card")
        var WALLET_ACTIVATION_INDETERMINATE = AmplitudeExit("Activation Indeterminate")
        var WALLET_APPLY_CARD = AmplitudeExit("Apply Card")
        var WALLET_BANK_TRANSFER = AmplitudeExit("Bank Transfer")
        var WALLET_CARD_APPLY_INDETERMINATE = AmplitudeExit("Card Apply Indeterminate")
        var WALLET_CONFIRM = AmplitudeExit("Confirm")
        var WALLET_FUND_CARD = AmplitudeExit("Fund Card")
        var WALLET_GET_STARTED = AmplitudeExit("Get Started")
        var WALLET_MODIFY = AmplitudeExit("Modify")
        var WALLET_TERMS_CONDITIONS = AmplitudeExit("Terms & Conditions")
        var WALLET_TRANSACTION_HISTORY = AmplitudeExit("All Transactions")
        var WALLET_REDEEM_OFFER = AmplitudeExit("Redeem offer")
        /**
         * These edit exits all use the label Edit and name the reviewed section in parentheses.
         */
        var WALLET_CONFIRM_KYC_DETAILS_EDIT_PERSONAL_INFO = AmplitudeExit("Edit (Additional personal information)")
        var WALLET_CONFIRM_KYC_DETAILS_EDIT_ADDRESS = AmplitudeExit("Edit (Present address)")
        var WALLET_CONFIRM_KYC_DETAILS_EDIT_EMPLOYMENT_INFO = AmplitudeExit("Edit (Employment information)")
        var WALLET_CONFIRM_KYC_DETAILS_SUBMIT = AmplitudeExit("Submit Application")

        var WALLET_UPDATE_ADDRESS = AmplitudeExit("Update Address")

        var FUNDING_OPTION_TALA_LOAN = AmplitudeExit("Acme loan")
        /**
         * Bank transfer differs only by case from the Bank Transfer label of WALLET_BANK_TRANSFER,
         * so as strings the two are distinct.
         */
        var FUNDING_OPTION_BANK_TRANSFER = AmplitudeExit("Bank transfer")
        var FUNDING_OPTION_7_11 = AmplitudeExit("7/11")
        var FUNDING_OPTION_BODEGA_AURRERA = AmplitudeExit("Bodega Aurrera")
        var FUNDING_OPTION_FARMACIAS_DEL_AHORRO = AmplitudeExit("Farmacias del Ahorro")
        var FUNDING_OPTION_PAYNET = AmplitudeExit("Paynet")

        var CASH_IN = AmplitudeExit("Cash In")
        var PAY_BILLS = AmplitudeExit("Pay Bills")
        var TRANSFER = AmplitudeExit("Transfer")
        var HISTORY = AmplitudeExit("History")
    }

    // CATEGORIES
    const val WALLET_CARD_EVENT = "Wallet Card"

    // MAIN LOG EVENTS
    const val WALLET_EVENT_LEARN_MORE = "Account Onboarding: Learn More"
    /**
     * The onboarding step events share the Account Onboarding: prefix followed by the step name;
     * the events after them carry no prefix.
     */
    const val WALLET_EVENT_KYC_PHOTOS_START = "Account Onboarding: Update ID"
    const val WALLET_EVENT_ENTER_PERSONAL_INFO = "Account Onboarding: Personal Info"
    const val WALLET_EVENT_ENTER_EMPLOYMENT_INFO = "Account Onboarding: Employment Info"
    const val WALLET_EVENT_UPDATE_ADDRESS = "Account Onboarding: Update Address"
    const val WALLET_EVENT_CONFIRM_KYC_DETAILS = "Account Onboarding: Review Application"
    const val WALLET_EVENT_CONFIRM_PHYSICAL_ENTER_ADDRESS = "Account Onboarding: Present Address"
    const val WALLET_EVENT_ENTER_MOBILE_NUMBER = "Enter Mobile Number"
    const val WALLET_EVENT_TALA_CARD_VALUE_PROPS = "Acme Card value props"
    const val WALLET_EVENT_CARD_REQUESTED = "Card requested"
    const val WALLET_EVENT_FUND_CARD = "Fund Card"
    const val WALLET_EVENT_FUNDING_OPTIONS = "Funding Options"
    const val WALLET_EVENT_BANK_TRANSFER = "Bank Transfer"
    const val WALLET_EVENT_ENTER_TRANSFER_AMOUNT = "Enter transfer amount"
    const val WALLET_EVENT_ENTER_TRANSFER_ACCOUNT_NUMBER = "Enter transfer account number"
    const val WALLET_EVENT_ENTER_TRANSFER_DESCRIPTION = "Enter transfer description"
    const val WALLET_EVENT_CONFIRM_TRANSFER_DETAILS = "Confirm transfer details"
    const val WALLET_EVENT_CONFIRM_PURCHASE = "Confirm Purchase"
    const val WALLET_EVENT_LOCK_UNLOCK_CARD = "Lock/unlock card"
    const val WALLET_EVENT_ACTIVATE_CARD = "Activate Card"

    /**
     * The event strings here leave out the OF_SESSION part of the constant names.
     */
    const val WALLET_EVENT_EXPAND_MAINTAIN_BALANCE_OF_SESSION =
        "Expand Maintain Balance"
    const val WALLET_EVENT_EXPAND_PAY_LOAN_OF_SESSION = "Expand Pay Loan"

    const val WALLET_EVENT_EXPAND_BENEFIT_OFFER_OF_SESSION = "Expand Benefit Offer"
    const val WALLET_EVENT_VIEW_RELOAD_BENEFIT_OF_SESSION =
        "View Reload Benefit"
    const val WALLET_EVENT_EXPAND_BENEFIT_UNEARNED_OF_SESSION =
        "Expand Benefit Unearned"

    const val WALLET_EVENT_ENTER_SHIPPING_ADDRESS = "Enter shipping address"
    /**
     * The confirm step's string starts with Enter, the same verb as the shipping address event
     * above it.
     */
    const val WALLET_EVENT_CONFIRM_SHIPPING_ADDRESS = "Enter confirm address"

    // PROPERTIES
    const val WALLET_PROPERTY_CREDIT_BENEFIT = "Credit Benefit"
    const val WALLET_PROPERTY_LOCK_UNLOCK = "Lock/Unlock"

    //VALUES
    const val  WALLET_VALUE_LOCK_INDETERMINATE = "Lock Indeterminate"
    /**
     * A dollar sign followed by a digit is not a Kotlin string template, so these strings keep the
     * dollar sign as literal text.
     */
    const val  WALLET_VALUE_MAX_LOAN_LIMIT_INCREASE = "$10k max loan limit"
    const val  WALLET_VALUE_NEXT_LOAN_LIMIT_INCREASE = "$1k next loan increase"
    const val  WALLET_VALUE_SIXTY_DAY_INSTALLMENT = "60 day installment"
}
