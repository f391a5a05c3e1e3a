/*
 * A plain holder for the enabled flag, the limit and used amounts, and the top-up accounts.
 */
package co.fentetia.atlas.topup.data.model

import co.fentetia.common.core.domain.models.Money

data class SelectPhoneInfo(
    val enabled: Boolean,
    val limitAmount: Money,
    val accounts: List<TopUpAccount>,
    val usedAmount: Money
)
