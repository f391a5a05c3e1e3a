/*
 * Abstract type for ReferralRewardDialog that implements b_2 and has only an empty companion
 * object.
 */
package co.fentetia.referrals.presentation.rewards

import ms.b_2

abstract class ReferralRewardDialog_MembersInjector : b_2<ReferralRewardDialog> {

    companion object
}
