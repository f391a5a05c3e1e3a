/*
 * Holds a waiver's offer balance and waiver amount, with its expiration date kept as a raw string.
 */
package co.fentetia.payment.plans.data.network.models

import co.fentetia.atlas.common.data.model.MoneyAmount

data class WaiverResponse(
    val offerBalance: MoneyAmount?,
    val expirationDate: String?,
    val waiverAmount: MoneyAmount?
)
