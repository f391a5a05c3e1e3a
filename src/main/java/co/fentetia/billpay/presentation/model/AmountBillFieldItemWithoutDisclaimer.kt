/*
 * Amount field with nothing beyond the base, and it equals an AmountBillFieldItemAndDisclaimer
 * that has the same title.
 */
package co.fentetia.billpay.presentation.model

import co.fentetia.billpay.domain.model.BillFieldValidationStatus
import co.fentetia.common.core.domain.models.Money

internal class AmountBillFieldItemWithoutDisclaimer(
    title: String,
    amount: Money?,
    validationStatus: BillFieldValidationStatus,
    errorString: String
) : AmountBillFieldItem(title, amount, validationStatus, errorString)
