/*
 * Holds the RewardPointsFormatter given to its constructor, with no other members.
 */
package co.fentetia.engagement.engine.data.mappers

import co.fentetia.engagement.engine.presentation.utils.RewardPointsFormatter

class UserWalletMapper(
    val rewardPointsFormatter: RewardPointsFormatter
)
