/*
 * Domain snapshot of a top-up card, built by TopUpCardMapper from a NetworkCardInfo response.
 */
package co.fentetia.atlas.topup.data.model

import co.fentetia.atlas.topup.network.model.TopUpCardStatus
import co.fentetia.common.core.domain.models.Money

data class TopUpCard(
    val enabled: Boolean,
    val limitAmount: Money,
    val status: TopUpCardStatus,
    val hasTransactions: Boolean
)
