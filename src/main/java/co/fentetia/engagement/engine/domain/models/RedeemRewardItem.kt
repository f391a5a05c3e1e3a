/*
 * Result returned by redeemReward: a status string and a delay flag.
 */
package co.fentetia.engagement.engine.domain.models

data class RedeemRewardItem(

        val status: String,
    val isDelayed: Boolean
)
