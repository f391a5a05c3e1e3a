/*
 * Fixed configurations for the Bank and TalaCard channels, each a singleton object overriding
 * every CashoutChannelsConfig property with constant string-resource ids and flags. Both keep the
 * two flags false and leave checklist and smsDetails null, and they differ only in the pick-point
 * template and the pickup-time text.
 */
package co.fentetia.cashout.loansending.presentation.models

import mx.com.tala.R

abstract class CashoutChannelsConfigMx : CashoutChannelsConfig() {
    object Bank : CashoutChannelsConfigMx() {
        override val checklist: Int? = null
        override val showAccountAdditionalInfo: Boolean = false

        override val showHowToRepayInstructions: Boolean = false
        override val smsDetails: Int? = null
        override val pickPointNameTemplate: Int = R.string.loan_progress_account
        override val followingSteps: Int = R.string.loan_progress_available_details
        /**
         * Bank is the only object in this file with pickup-time text; TalaCard leaves it null.
         */
        override val pickupTimeDetails: Int? = R.string.loan_progress_pickup_time_description
        override val pickupTimeDelayedDetails: Int = R.string.loan_progress_delayed_time_bank_mx
        override val problemsInstructionsTitle: Int =
            R.string.loan_progress_receiving_problems_title
        override val problemsInstructions: Int = R.string.loan_progress_receiving_problems
    }

    /**
     * Holds the same values as TalaCard in CashoutChannelsConfigKe, but it is a separate object
     * with no custom equals, so the two compare unequal.
     */
    object TalaCard : CashoutChannelsConfigMx() {
        override val checklist: Int? = null
        override val showAccountAdditionalInfo: Boolean = false

        override val showHowToRepayInstructions: Boolean = false
        override val smsDetails: Int? = null
        override
        val pickPointNameTemplate: Int = R.string.loan_progress_tala_card
        override
        val followingSteps: Int = R.string.loan_progress_available_details
        override
        val pickupTimeDetails: Int? = null
        override
        val pickupTimeDelayedDetails: Int = R.string.loan_progress_delayed_time_bank_mx
        override
        val problemsInstructionsTitle: Int = R.string.loan_progress_receiving_problems_title
        override
        val problemsInstructions: Int = R.string.loan_progress_receiving_problems
    }
}
