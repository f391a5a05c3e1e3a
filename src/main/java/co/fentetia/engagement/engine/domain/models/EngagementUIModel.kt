/*
 * Combines wallet, rewards and tasks; any of the three may be null.
 */
package co.fentetia.engagement.engine.domain.models

data class EngagementUIModel(
    val userWalletUIModel: UserWalletUIModel?,
    val rewardItem: List<RewardItem>?,
    val activityTaskItemUIModel: List<ActivityTaskItemUIModel>?
)
