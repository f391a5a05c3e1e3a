/*
 * Collects the string constants for cash-out analytics: event names, property keys, property
 * values, and a nested set of exit labels. Callers pair an event constant with property keys and
 * matching values. The top-level entries are compile-time const vals that get inlined where they
 * are used. The ExitValue entries are AmplitudeExit instances created at runtime.
 */
package co.fentetia.cashout.common.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

object Amplitude {
    // Events
    const val EVENT_PH_CASHOUT_OPTIONS = "Cashout: Options"
    const val EVENT_CASH_OUT_LOAN_IN_PROGRESS = "Cashout: Loan in Progress"

    const val EVENT_CASH_OUT_CHOOSE_BANK = "Cashout: Choose Bank"
    const val EVENT_CASHOUT_REVIEW_MY_LOAN = "Cashout: Review My Loan"
    const val EVENT_CASHOUT_CONFIRM_CODE = "Cashout: Confirm Code"
    const val EVENT_CASHOUT_LOAN_SENDING = "Cashout: Loan Sending"
    /**
     * Unlike the "Cashout: ..." events above, this name is snake_case. Constants only carry
     * literal strings, so keep each string exactly as written.
     */
    const val EVENT_CONFIRM_DETAILS_VIEWED = "cash_out_confirm_account_details_viewed"

    // AddOn properties
    const val PROPERTY_CASHOUT_CHANNEL = "Cashout Brand"
    const val PROPERTY_WHATSAPP_MESSAGING_OPT_IN = "WhatsApp Messaging Opt-In"
    const val PROPERTY_SELECTED_BANK = "Selected Bank"
    /**
     * The other property keys here are Title Case, but this one is snake_case.
     */
    const val PROPERTY_SELECTED_CHANNEL = "selected_channel"
    const val PROPERTY_RAILS = "Rails"


    // Property values
    const val VALUE_ACCEPTED = "Accepted"
    const val VALUE_DECLINED = "Declined"
    const val VALUE_CASH_OUT_CHANNEL_NAME_LBC_INSTANT_PESO_PADALA = "LBC_INSTANT_PESO_PADALA"
    const val VALUE_CASH_OUT_CHANNEL_NAME_M_LHUILLIER = "M_LHUILLIER"
    const val VALUE_CASH_OUT_CHANNEL_NAME_TALA_CARD = "TALA_CARD"
    const val VALUE_CASH_OUT_CHANNEL_NAME_PALAWAN_EXPRESS_PERA_PADALA = "PALAWAN_EXPRESS_PERA_PADALA"
    const val VALUE_CASH_OUT_CHANNEL_NAME_BANK_TRANSFER = "BANK_TRANSFER"
    /**
     * Most channel values use underscores, but the DRAGON PAY values contain spaces. Every value
     * must stay distinct from the others.
     */
    const val VALUE_CASH_OUT_CHANNEL_NAME_DRAGON_PAY_M_LHUILLIER = "DRAGON PAY M_LHUILLIER"
    const val VALUE_CASH_OUT_CHANNEL_NAME_DRAGON_PAY_GCASH = "DRAGON PAY GCASH"
    const val VALUE_CASH_OUT_CHANNEL_NAME_DRAGON_PAY_BANK_TRANSFER = "DRAGON PAY BANK_TRANSFER"
    const val VALUE_CASH_OUT_CHANNEL_NAME_GCASH = "GCASH"
    const val VALUE_CASH_OUT_CHANNEL_NAME_COINS = "COINS"
    const val VALUE_CASH_OUT_CHANNEL_NAME_CEBUANA_LHULLIER = "CEBUANA_LHULLIER"

    /**
     * These are object instances rather than const strings, so they are built when ExitValue is
     * first accessed.
     */
    object ExitValue {
        val BANK_TRANSFER = AmplitudeExit("Bank Transfer")
        val DRAGON_PAY_BANK_TRANSFER = AmplitudeExit("DRAGON PAY Bank Transfer")
        val CLAIM_MY_LOAN = AmplitudeExit("Claim My Loan")
        val COINS = AmplitudeExit("Coins")
        val LBC_INSTANT_PESO_PADALA = AmplitudeExit("LBC Instant Peso Padala")
        val DRAGON_PAY_M_LHUILLIER = AmplitudeExit("DRAGON PAY M Lhuillier")
        val M_LHUILLIER = AmplitudeExit("M Lhuillier")
        val TALA_CARD = AmplitudeExit("Tala card")
        var CEBUANA_LHULLIER = AmplitudeExit("Cebuana Lhuillier")
        var PALAWAN_EXPRESS_PERA_PADALA = AmplitudeExit("Palawan Express Pera Padala")
        val CONFIRM_DETAILS = AmplitudeExit("Confirm Details")
        val DRAGON_PAY_GCASH = AmplitudeExit("DRAGON PAY GCash")
        val GCASH = AmplitudeExit("GCash")
        val BILL_PAY_LEARN_MORE = AmplitudeExit("Bill Pay Learn More")
        val PAY_BILLS_NOW = AmplitudeExit("Pay bills now")
    }
}
