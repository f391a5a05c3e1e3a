/*
 * Maps the JSON key reward_balance_available into rewardBalance, a Long that is declared non-null.
 */
package co.fentetia.legacy.promo.data.network.models

import com.google.gson.annotations.SerializedName

data class RewardBalanceResponseData(
    @SerializedName("reward_balance_available")
    val rewardBalance: Long
)
