/*
 * Builds the request body for the payment parameters call. It pairs the chosen gateway id with the
 * payment amount, converted into its data model form.
 */
package co.fentetia.atlas.loans.repayment.common.data

import co.fentetia.atlas.common.data.model.toMoneyAmountData
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentParamsRequestBody
import co.fentetia.common.core.domain.models.Money
import javax.inject.Inject

class PaymentDataSourceRequestProviderRailsIn @Inject constructor() {

    fun getPaymentParametersRequestBody(paymentAmount: Money, gatewayId: Int): PaymentParamsRequestBody {
        return PaymentParamsRequestBody(
            gatewayId = gatewayId,
            payableAmount = paymentAmount.toMoneyAmountData()
        )
    }
}
