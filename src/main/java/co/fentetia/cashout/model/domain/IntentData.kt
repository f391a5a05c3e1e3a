/*
 * Serializable value pairing an intent id with its Money amount and product.
 */
package co.fentetia.cashout.model.domain

import co.fentetia.common.core.domain.models.Money

import java.io.Serializable

data class IntentData(
    val intentId: Long,
    val amount: Money,
    val product: String
) : Serializable
