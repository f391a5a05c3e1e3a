/*
 * Domain transaction whose id, amount and date are non-null, while type and description may be
 * missing; the whole value is Serializable.
 */
package co.fentetia.wallet.transactions.domain.model

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable
import java.util.Date

data class Transaction(
    val id: String,
    val amount: Money,
    val type: Type?,
    val description: String?,
    val transactionDate: Date
) : Serializable {
    enum class Type {
        CHARGE, CREDIT, CHARGE_REVERSAL, CREDIT_REVERSAL
    }
}
