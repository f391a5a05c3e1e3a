package co.fentetia.billpay.support.validation

import co.fentetia.billpay.domain.model.AmountFieldValidationStatus
import co.fentetia.billpay.domain.model.BillerProviderDetails
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.isGreaterThanZero
import javax.inject.Inject

/**
 * Checks a bill's amount (the first commit lacks the class; written from the bill details view
 * model): none or zero is missing, and an amount that, with the biller's fee when the customer
 * pays it, is over the available balance is invalid.
 */
class BillAmountValidator @Inject constructor() {
    fun validate(billAmount: Money?, availableBalance: Money, billerProviderDetails: BillerProviderDetails): AmountFieldValidationStatus {
        if (billAmount == null || !billAmount.isGreaterThanZero()) return AmountFieldValidationStatus.Missing
        val fee = billerProviderDetails.billerProviderFee.amount.takeIf { billerProviderDetails.isProviderFeeOnCostumer }
        return if (billAmount + fee > availableBalance) {
            AmountFieldValidationStatus.Invalid(AmountFieldValidationStatus.Reason.InsufficientBalance)
        } else {
            AmountFieldValidationStatus.Valid
        }
    }
}
