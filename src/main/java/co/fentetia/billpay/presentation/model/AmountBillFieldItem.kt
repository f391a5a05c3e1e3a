/*
 * Amount field whose amount and validation status are mutable, and equality ignores both.
 */
package co.fentetia.billpay.presentation.model

import co.fentetia.billpay.domain.model.BillFieldValidationStatus
import co.fentetia.common.core.domain.models.Money

sealed class AmountBillFieldItem(
    val title: String,
    var amount: Money?,
    var validationStatus: BillFieldValidationStatus,
    val errorString: String
) : FieldItem() {
    // Items are identified by their title alone.
    override fun equals(other: Any?): Boolean = other is AmountBillFieldItem && this.title == other.title
    /**
     * Hashes only the title, matching equals, so changing amount or status keeps an item's slot in
     * hash sets and maps.
     */
    override fun hashCode(): Int = title.hashCode()
}
