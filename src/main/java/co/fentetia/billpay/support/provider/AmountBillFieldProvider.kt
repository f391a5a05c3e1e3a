package co.fentetia.billpay.support.provider

import android.content.Context
import co.fentetia.billpay.BillPayResources
import co.fentetia.billpay.domain.model.AmountFieldValidationStatus
import co.fentetia.billpay.domain.model.BillerProviderDetails
import co.fentetia.billpay.presentation.model.AmountFieldItem
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.isGreaterThanZero
import javax.inject.Inject

/**
 * The amount row of a bill's form (the first commit lacks the class; written from the bill details
 * view model): the biller's amount title, no amount yet, the fee and who pays it, and the disclaimer
 * that says whether a fee is charged.
 */
class AmountBillFieldProvider @Inject constructor(private val context: Context) {
    fun provide(billerProviderDetails: BillerProviderDetails, availableBalance: Money): AmountFieldItem {
        val fee = billerProviderDetails.billerProviderFee.amount
        val charged = billerProviderDetails.isProviderFeeOnCostumer && fee.isGreaterThanZero()
        return AmountFieldItem(
            title = billerProviderDetails.billProviderMoneyAmount.title,
            amount = null,
            validationStatus = AmountFieldValidationStatus.Missing,
            errorString = context.getString(BillPayResources.genericErrorMessage),
            fee = fee,
            feeOnCostumer = billerProviderDetails.isProviderFeeOnCostumer,
            disclaimerText = if (charged) BillPayResources.disclaimerFeeWithFee else BillPayResources.disclaimerFeeWithoutFee,
        )
    }
}
