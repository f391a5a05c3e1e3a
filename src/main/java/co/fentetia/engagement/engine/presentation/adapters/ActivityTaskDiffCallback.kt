/*
 * Tells DiffUtil how to compare task rows: two items are the same row when their ids match, and
 * that row needs no rebind only when equals reports both items equal.
 */
package co.fentetia.engagement.engine.presentation.adapters

import androidx.recyclerview.widget.DiffUtil

import co.fentetia.engagement.engine.domain.models.ActivityTaskItemUIModel

object ActivityTaskDiffCallback : DiffUtil.ItemCallback<ActivityTaskItemUIModel>() {
    override fun areContentsTheSame(
        oldItem: ActivityTaskItemUIModel,
        newItem: ActivityTaskItemUIModel,
    ): Boolean =
        oldItem == newItem

    override fun areItemsTheSame(
        oldItem: ActivityTaskItemUIModel,
        newItem: ActivityTaskItemUIModel,
    ): Boolean =
        oldItem.id == newItem.id
}
