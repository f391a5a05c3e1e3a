package co.fentetia.loan.domain.acceptance.models

import co.fentetia.common.core.domain.models.Money

/**
 * @property amount Money
 */
data class ActiveRewards(
    val amount: Money?
)
