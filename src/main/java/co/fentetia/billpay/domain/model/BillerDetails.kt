/*
 * Serializable description of one biller: its identity and category, whether the provider fee
 * falls on the customer, whether multifactor auth applies, its amounts and the input fields it
 * needs.
 */
package co.fentetia.billpay.domain.model

import java.io.Serializable

data class BillerDetails(
    val billerId: Long, val billerName: String, val billerDescription: String, val categoryName: String,
    val isProviderFeeOnCostumer: Boolean,
    val isMultifactorAuthEnabled: Boolean, val billMoneyAmount: BillMoneyAmount,
    val billerFee: BillMoneyAmount, val fields: List<BillField>

) : Serializable {

    companion object {
        /**
         * An explicit ID keeps serialized instances compatible across builds.
         */
        private const val serialVersionUID = -5483739L
    }
}
