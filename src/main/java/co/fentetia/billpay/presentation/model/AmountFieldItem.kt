/*
 * Form field item for entering an amount, with a mutable amount and validation status, an optional
 * fee and a disclaimer string resource.
 */
package co.fentetia.billpay.presentation.model

import androidx.annotation.StringRes
import co.fentetia.billpay.domain.model.AmountFieldValidationStatus
import co.fentetia.common.core.domain.models.Money

class AmountFieldItem(
    val title: String,
    var amount: Money?,
    var validationStatus: AmountFieldValidationStatus,
    val errorString:String,
    val fee: Money?,
    val feeOnCostumer: Boolean,
    @StringRes val disclaimerText: Int
) : FieldItem() {
    /**
     * Equality and hash use only title, so items with the same title match even when amount or
     * validation status differ; this keeps hashCode stable while those mutable fields change.
     */
    override fun equals(other: Any?): Boolean {
        return other is AmountFieldItem && title == other.title
    }
    override fun hashCode(): Int {
        return title.hashCode()
    }
}
