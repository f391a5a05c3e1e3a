/*
 * Invite incentive details: whether the promoter incentive test applies, and the amount earned per
 * invite.
 */
package co.fentetia.atlas.userprofile.domain.models

import co.fentetia.common.core.domain.models.Money

data class InviteData(
    val isPromoterIncentiveTest:Boolean,
    val earnOnInvite: Money
    )
