/*
 * Tells DiffUtil how to compare rewards: the same id marks the same row, and equals decides
 * whether that row's content must be rebound.
 */
package co.fentetia.engagement.engine.presentation.adapters

import androidx.recyclerview.widget.DiffUtil

import co.fentetia.engagement.engine.domain.models.RewardItem

object RewardDiffCallback : DiffUtil.ItemCallback<RewardItem>() {
    override fun areContentsTheSame(
        oldItem: RewardItem,
        newItem: RewardItem,
    ): Boolean = oldItem == newItem

    override fun areItemsTheSame(
        oldItem: RewardItem,
        newItem: RewardItem,
    ): Boolean = oldItem.id == newItem.id
}
