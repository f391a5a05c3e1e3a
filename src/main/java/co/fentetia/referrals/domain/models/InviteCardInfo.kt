package co.fentetia.referrals.domain.models

import co.fentetia.common.core.domain.models.Money

/**
 * Class defining the field that a single referral info card will have
 */
data class InviteCardInfo(val title: String, val description: String, val loanIncreaseAmount: Money?)
