/*
 * Injectable mapper holding a string resource resolver; it defines no mapping methods itself.
 */
package co.fentetia.atlas.loans.repayment.paymentamount.presentation.mapper

import co.fentetia.views.resourceresolver.StringResourceResolver
import javax.inject.Inject

class PaymentAmountFlowSettingsDependentUiModelMapper @Inject constructor(
    val stringResourceResolver: StringResourceResolver
)
