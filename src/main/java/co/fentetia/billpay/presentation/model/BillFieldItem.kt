/*
 * Form field item pairing a bill field with its mutable validation status.
 */
package co.fentetia.billpay.presentation.model

import co.fentetia.billpay.domain.model.BillField
import co.fentetia.billpay.domain.model.BillFieldValidationStatus

data class BillFieldItem(val billField: BillField, var validationStatus: BillFieldValidationStatus) : FieldItem() {
    /**
     * Replaces the data-class equality so identity rests on billField alone, and changing
     * validationStatus never alters equality or hash.
     */
    override fun equals(other: Any?): Boolean {
        return other is BillFieldItem && billField == other.billField
    }
    override fun hashCode(): Int {
        return billField.hashCode()
    }
}
