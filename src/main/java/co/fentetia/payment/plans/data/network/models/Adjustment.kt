/*
 * Holds a nullable money amount, default text, order and reason code.
 */
package co.fentetia.payment.plans.data.network.models

import co.fentetia.atlas.common.data.model.MoneyAmount

data class Adjustment(
    val currencyAmount: MoneyAmount?,
    val defaultText: String?,
    val order: Int?,
    val reasonCode: String?
)
