/*
 * Fixed per-channel configurations, each a singleton object that overrides every
 * CashoutChannelsConfig property with constant string-resource ids and flags, so one shared
 * instance per channel serves all uses. Both objects set the two display flags to false and leave
 * checklist and smsDetails null.
 */
package co.fentetia.cashout.loansending.presentation.models

import mx.com.tala.R

abstract class CashoutChannelsConfigKe : CashoutChannelsConfig() {
    /**
     * Of the two objects in this file, only MPesa supplies pickupTimeDetails, pointing at the
     * on-the-way message.
     */
    object MPesa : CashoutChannelsConfigKe() {
        override val checklist: Int? = null
        override val showAccountAdditionalInfo: Boolean = false

        override val showHowToRepayInstructions: Boolean = false
        override val smsDetails: Int? = null
        override val pickPointNameTemplate: Int = R.string.loan_progress_account
        override val followingSteps: Int = R.string.loan_progress_available_details
        override val pickupTimeDetails: Int? = R.string.loan_on_the_way_message
        /**
         * The same delayed-time resource is used by TalaCard here and by both objects in
         * CashoutChannelsConfigMx.
         */
        override val pickupTimeDelayedDetails: Int = R.string.loan_progress_delayed_time_bank_mx
        override val problemsInstructionsTitle: Int =
            R.string.loan_progress_receiving_problems_title
        override val problemsInstructions: Int = R.string.loan_progress_receiving_problems
    }

    /**
     * Differs from MPesa only in its pick-point template and a null pickupTimeDetails; every other
     * value is the same resource.
     */
    object TalaCard : CashoutChannelsConfigMx() {
        override val checklist: Int? = null
        override val showAccountAdditionalInfo: Boolean = false

        override val showHowToRepayInstructions: Boolean = false
        override val smsDetails: Int? = null
        override val pickPointNameTemplate: Int = R.string.loan_progress_tala_card
        override val followingSteps: Int = R.string.loan_progress_available_details
        override val pickupTimeDetails: Int? = null
        override val pickupTimeDelayedDetails: Int = R.string.loan_progress_delayed_time_bank_mx
        override val problemsInstructionsTitle: Int =
            R.string.loan_progress_receiving_problems_title
        override val problemsInstructions: Int = R.string.loan_progress_receiving_problems
    }
}
