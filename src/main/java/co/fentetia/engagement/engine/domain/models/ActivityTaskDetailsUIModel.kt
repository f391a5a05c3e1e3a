/*
 * Serializable task details whose status icon, colour and text resources are fixed once, at
 * construction, from isDone alone.
 */
package co.fentetia.engagement.engine.domain.models

import java.io.Serializable
import java.util.Date

import mx.com.tala.R

data class ActivityTaskDetailsUIModel(
    val id: String,
    val name: String,
    val summary: String,
    val isDone: Boolean,
    val points: Int,
    val endDate: Date?,
) : Serializable {
    val taskStatusIconResId: Int
    val taskStatusColorResId: Int
    val taskStatusTextResId: Int

    /**
     * For example, isDone true yields ic_task_completed, lime_100 and task_details_you_earned.
     * Since these are body properties, equals, hashCode and toString ignore them, while copy
     * reruns this block.
     */
    init {
        if (isDone) {
            taskStatusIconResId = R.drawable.ic_task_completed
            taskStatusColorResId = R.color.lime_100
            taskStatusTextResId = R.string.task_details_you_earned
        } else {
            taskStatusIconResId = R.drawable.ic_task_in_progress
            taskStatusColorResId = R.color.teal_100
            taskStatusTextResId = R.string.task_details_earn
        }
    }
}
