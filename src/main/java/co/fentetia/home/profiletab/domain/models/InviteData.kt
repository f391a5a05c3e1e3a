/*
 * Pairs a promoter-incentive test flag with the Money earned on invite.
 */
package co.fentetia.home.profiletab.domain.models

import co.fentetia.common.core.domain.models.Money

data class InviteData(
    val isPromoterIncentiveTest: Boolean,
    val earnOnInvite: Money,
)
