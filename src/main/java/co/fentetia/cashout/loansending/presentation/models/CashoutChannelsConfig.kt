/*
 * Abstract contract listing the string-resource ids and display flags one cash-out channel
 * supplies to the loan-sending screen; getUiState returns an instance of it for each channel id.
 */
package co.fentetia.cashout.loansending.presentation.models

import androidx.annotation.StringRes

abstract class CashoutChannelsConfig {
    /**
     * A null value here means the channel has no checklist text.
     */
    @get:StringRes
    abstract val checklist: Int?

    abstract val showAccountAdditionalInfo: Boolean

    abstract val showHowToRepayInstructions: Boolean

    @get:StringRes
    abstract val smsDetails: Int?

    @get:StringRes
    abstract val pickPointNameTemplate: Int

    @get:StringRes
    abstract val followingSteps: Int

    @get:StringRes
    abstract val pickupTimeDetails: Int?

    @get:StringRes
    abstract val problemsInstructionsTitle: Int

    @get:StringRes
    abstract val pickupTimeDelayedDetails: Int

    @get:StringRes
    abstract val problemsInstructions: Int

}
