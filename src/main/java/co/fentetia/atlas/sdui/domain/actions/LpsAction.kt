/*
 * Defines the loan-related actions as one sealed family under Action. Most members are immutable
 * data classes that carry the values a handler needs, such as button text, account id, product
 * type and SDUIMoney amounts. One member, LaunchCreditDetailsFlow, is a singleton with no payload.
 */
package co.fentetia.atlas.sdui.domain.actions

import co.fentetia.atlas.sdui.domain.actions.models.LoanApplicationData
import co.fentetia.atlas.sdui.domain.models.SDUIMoney

/**
 * Because the class is sealed, a `when` over LpsAction can list every subtype without an else
 * branch. Adding a subtype makes such exhaustive `when` expressions fail to compile until they
 * handle it.
 */
sealed class LpsAction : Action() {

    data class LaunchMakePaymentFlow(
        val buttonText: String,
        val payOffAmount: SDUIMoney,
        val maxPayOffAmount: SDUIMoney,
        val accountId: Long,
        val targetDueDateTimeTimestamp: Long,
        val productType: String
    ) : LpsAction()

    data class LaunchCashOutFlow(
        val buttonText: String,
        val totalLoanAmount: SDUIMoney,
        val loanDrawId: Long,
        val accountId: Long,
        val productType: String,
        val drawId: Long
    ) : LpsAction()

    /**
     * Unlike the launch actions, this one holds only strings, and ctaText may be null.
     */
    data class LogLpsCardClickedEvent(
        val lpsState: String,
        val ctaKey: String,
        val ctaType: String,
        val ctaText: String?
    ) : LpsAction()

    data class LaunchDrawAvailableBorrowFlow(
        val buttonText: String,
        val accountId: Long,
        val creditLimit: SDUIMoney,
        val availableAmount: SDUIMoney,
        val minimumDrawAmount: SDUIMoney,
        val productType: String,
        val loanPurposeSurveyUrl: String?,
        val hasInterestTaxToApply: Boolean
    ) : LpsAction()

    data class LaunchNeedHelpWithRepayment(
        val buttonText: String,
        val payOffAmount: SDUIMoney,
        val maxPayOffAmount: SDUIMoney,
        val targetDueDateTimeTimestamp: Long,
        val accountId: Long,
        val productType: String,
        val canCreatePtp: Boolean,
        val canCreatePaymentPlan: Boolean
    ) : LpsAction()

    /**
     * This is a data object, so there is one instance with no fields, and its toString gives the
     * type name.
     */
    data object LaunchCreditDetailsFlow : LpsAction()

    /**
     * Here buttonText is nullable, while most other subtypes require it.
     */
    data class StartLoanApplication(
        val buttonText: String?,
        val applicationData: LoanApplicationData
    ) : LpsAction()

    data class LaunchCashOutProcessed(
        val buttonText: String,
        val cashoutChannelType: String?,
        val cashoutChannelOutletId: String?,
        val cashoutName: String
    ) : LpsAction()

    data class LaunchKycFlow(
        val buttonText: String,
        val accountId: Long
    ) : LpsAction()

    data class LaunchClosedCardBorrowFlow(
        val buttonText: String
    ) : LpsAction()

    data class LaunchBorrowAmountFlow(
        val buttonText: String,
        val accountId: Long,
        val creditLimit: SDUIMoney,
        val productType: String
    ) : LpsAction()
}
