/*
 * Amount field that adds a nullable fee and a feeOnCostumer flag. Inherited equality ignores both,
 * so it equals any amount item with the same title.
 */
package co.fentetia.billpay.presentation.model

import co.fentetia.billpay.domain.model.BillFieldValidationStatus
import co.fentetia.common.core.domain.models.Money

internal class AmountBillFieldItemAndDisclaimer(
    title: String,
    amount: Money?,
    validationStatus: BillFieldValidationStatus,
    errorString: String,
    val fee: Money?,
    val feeOnCostumer: Boolean
) : AmountBillFieldItem(title, amount, validationStatus, errorString)
