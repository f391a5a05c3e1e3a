/*
 * Maps each Philippine cashout channel to a fixed set of Android string resource IDs and display
 * flags, with one singleton object per channel overriding the members declared by
 * CashoutChannelsConfig. The channels fall into two groups. COINS, BANK, GCash and TalaCard use
 * the "receiving problems" texts and have no SMS or checklist text. LBC, MLHUILLIER, CEBUANA and
 * PALAWAN use the "claiming" texts plus a per-channel SMS text and a checklist. Every value is a
 * constant, so there is no mutable state and no required call order.
 */
package co.fentetia.cashout.loansending.presentation.models

import mx.com.tala.R

/**
 * Because the class is sealed, a `when` that covers the eight objects below needs no else branch,
 * and adding a channel forces every such exhaustive `when` to be updated.
 */
sealed class CashoutChannelsConfigPh : CashoutChannelsConfig() {
    object COINS : CashoutChannelsConfigPh() {
        /**
         * The nullable members (this one, smsDetails and checklist) hold null when the channel has
         * no such text. BANK is the only channel that sets pickupTimeDetails.
         */
        override val pickupTimeDetails: Int? = null

        override val pickPointNameTemplate: Int = R.string.loan_progress_account
        override val smsDetails: Int? = null
        override val problemsInstructionsTitle = R.string.loan_progress_receiving_problems_title
        override val problemsInstructions = R.string.loan_progress_receiving_problems
        override val followingSteps = R.string.loan_progress_available_details
        override val checklist: Int? = null

        override val showAccountAdditionalInfo = false
        /**
         * Set to true in every channel of this class.
         */
        override val showHowToRepayInstructions = true
        /**
         * COINS has its own delayed-time text, while BANK and TalaCard share the bank one.
         */
        override val pickupTimeDelayedDetails = R.string.loan_progress_delayed_time_coins_ph
    }

    object BANK : CashoutChannelsConfigPh() {
        override val pickupTimeDetails: Int? = R.string.loan_progress_pickup_time_description

        override val pickupTimeDelayedDetails = R.string.loan_progress_delayed_time_bank_ph

        override val pickPointNameTemplate: Int = R.string.loan_progress_account
        override val smsDetails: Int? = null
        override val problemsInstructionsTitle = R.string.loan_progress_receiving_problems_title
        override val problemsInstructions = R.string.loan_progress_receiving_problems
        override val followingSteps = R.string.loan_progress_available_details
        override val checklist: Int? = null

        override val showAccountAdditionalInfo = false
        override val showHowToRepayInstructions = true
    }

    /**
     * GCash differs from COINS and BANK in its name template and its problems text, and it sets
     * showAccountAdditionalInfo to true.
     */
    object GCash : CashoutChannelsConfigPh() {
        override val pickupTimeDetails: Int? = null

        override val pickPointNameTemplate: Int = R.string.loan_progress_gcash
        override val smsDetails: Int? = null
        override val problemsInstructionsTitle = R.string.loan_progress_receiving_problems_title
        override val problemsInstructions = R.string.loan_progress_receiving_problems_gcash
        override val followingSteps = R.string.loan_progress_available_details
        override val checklist: Int? = null

        override val showAccountAdditionalInfo = true
        override val showHowToRepayInstructions = true
        /**
         * Uses loan_estimated_time instead of one of the loan_progress_delayed_time strings that
         * every other channel uses.
         */
        override val pickupTimeDelayedDetails: Int = R.string.loan_estimated_time
    }

    /**
     * Matches BANK in its delayed-time text. Like GCash, it sets showAccountAdditionalInfo to
     * true, and it has its own card-number name template.
     */
    object TalaCard : CashoutChannelsConfigPh() {
        override val pickupTimeDetails: Int? = null

        override val pickPointNameTemplate: Int = R.string.loan_progress_tala_card_no_template
        override val smsDetails: Int? = null
        override val problemsInstructionsTitle = R.string.loan_progress_receiving_problems_title
        override val problemsInstructions = R.string.loan_progress_receiving_problems
        override val followingSteps = R.string.loan_progress_available_details
        override val checklist: Int? = null

        /**
         * GCash and TalaCard are the only channels where this flag is true.
         */
        override val showAccountAdditionalInfo = true
        override val showHowToRepayInstructions = true
        override val pickupTimeDelayedDetails = R.string.loan_progress_delayed_time_bank_ph

    }

    /**
     * The four pickup channels share the name template, the claiming texts, the padala delayed
     * text and both flags. They differ only in smsDetails and in which checklist they use.
     */
    object LBC : CashoutChannelsConfigPh() {
        override val pickupTimeDetails: Int? = null

        override val pickPointNameTemplate = R.string.loan_progress_name
        override val smsDetails: Int? = R.string.loan_progress_lbc_sms_details_ph
        override val problemsInstructionsTitle = R.string.loan_progress_claiming_problems_title
        override val problemsInstructions = R.string.loan_progress_claiming_problems
        override val followingSteps = R.string.loan_progress_claiming_details
        /**
         * LBC and CEBUANA use the remittance checklist, while MLHUILLIER and PALAWAN use the
         * payout form checklist.
         */
        override val checklist: Int? = R.string.loan_progress_remittance_checklist_ph

        override val showAccountAdditionalInfo = false
        override val showHowToRepayInstructions = true
        override val pickupTimeDelayedDetails = R.string.loan_progress_delayed_time_padala_ph
    }

    /**
     * Differs from LBC only in smsDetails and in using the payout form checklist.
     */
    object MLHUILLIER : CashoutChannelsConfigPh() {
        override val pickupTimeDetails: Int? = null

        override val pickPointNameTemplate = R.string.loan_progress_name
        override val smsDetails: Int? = R.string.loan_progress_mlhuillier_sms_details_ph
        override val problemsInstructionsTitle = R.string.loan_progress_claiming_problems_title
        override val problemsInstructions = R.string.loan_progress_claiming_problems
        override val followingSteps = R.string.loan_progress_claiming_details
        override val checklist: Int? = R.string.loan_progress_payout_form_checklist_ph

        override val showAccountAdditionalInfo = false
        override val showHowToRepayInstructions = true
        override val pickupTimeDelayedDetails = R.string.loan_progress_delayed_time_padala_ph
    }

    /**
     * Identical to LBC except for smsDetails.
     */
    object CEBUANA : CashoutChannelsConfigPh() {
        override val pickupTimeDetails: Int? = null

        override val pickPointNameTemplate = R.string.loan_progress_name
        override val smsDetails: Int? = R.string.loan_progress_cebuana_sms_details_ph
        override val problemsInstructionsTitle = R.string.loan_progress_claiming_problems_title
        override val problemsInstructions = R.string.loan_progress_claiming_problems
        override val followingSteps = R.string.loan_progress_claiming_details
        override val checklist: Int? = R.string.loan_progress_remittance_checklist_ph

        override val showAccountAdditionalInfo = false
        override val showHowToRepayInstructions = true
        override val pickupTimeDelayedDetails = R.string.loan_progress_delayed_time_padala_ph
    }

    /**
     * Identical to MLHUILLIER except for smsDetails.
     */
    object PALAWAN : CashoutChannelsConfigPh() {
        override val pickupTimeDetails: Int? = null

        override val pickPointNameTemplate = R.string.loan_progress_name
        override val smsDetails: Int? = R.string.loan_progress_palawan_sms_details_ph
        override val problemsInstructionsTitle = R.string.loan_progress_claiming_problems_title
        override val problemsInstructions = R.string.loan_progress_claiming_problems
        override val followingSteps = R.string.loan_progress_claiming_details
        override val checklist: Int? = R.string.loan_progress_payout_form_checklist_ph

        override val showAccountAdditionalInfo = false
        override val showHowToRepayInstructions = true
        override val pickupTimeDelayedDetails = R.string.loan_progress_delayed_time_padala_ph
    }
}
