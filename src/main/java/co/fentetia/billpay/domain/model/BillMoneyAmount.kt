/*
 * A serializable titled money amount for a bill, with a mutable amount and an isUpdateAllowed
 * flag.
 */
package co.fentetia.billpay.domain.model

import co.fentetia.common.core.domain.models.Money

import java.io.Serializable

data class BillMoneyAmount(
    val title: String,
    var amount: Money,
    val isUpdateAllowed: Boolean
) : Serializable {
    companion object {
        private const val serialVersionUID = -26L
    }
}
