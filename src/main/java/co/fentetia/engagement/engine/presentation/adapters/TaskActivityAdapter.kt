/*
 * Shows engagement tasks in a ListAdapter, binding title, summary and a points image, and
 * reporting clicks by current position. Done tasks get a fixed background color and a done icon.
 * Pending tasks restore the background captured when the holder was built and load their picture
 * through the ImageLoader. Instead of a tag, the load callback re-reads the item now bound at the
 * holder's position and drops the bitmap if it no longer fits. onCreateViewHolder checks three
 * child views in order and throws naming the first missing one.
 */
package co.fentetia.engagement.engine.presentation.adapters

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import co.fentetia.engagement.engine.databinding.ItemEngagementTaskBinding
import co.fentetia.engagement.engine.domain.models.ActivityTaskItemUIModel
import co.fentetia.utils.images.ImageLoadCallback
import co.fentetia.utils.images.ImageLoader

import com.google.android.gms.dynamite.g

import mx.com.tala.R

class TaskActivityAdapter(
    private val imageLoader: ImageLoader,
    private val onItemClick: (position: Int) -> Unit,
) : ListAdapter<ActivityTaskItemUIModel, TaskActivityAdapter.TaskViewHolder>(ActivityTaskDiffCallback) {
    override fun onBindViewHolder(
        holder: TaskViewHolder,
        position: Int,
    ) {
        val taskItem = getItem(position)
        with(holder.binding) {
            taskTitle.text = taskItem.name
            taskDescription.text = taskItem.summary
            if (taskItem.isDone) {
                holder.itemView.setBackgroundColor(holder.itemView.context.getColor(mx.com.tala.R.color.engagement_engine_task_done))
                taskPoints.setImageResource(mx.com.tala.R.drawable.ic_task_done)
            } else {
                // A recycled row may have shown a done task; restoring defaultBackground undoes
                // that color.
                holder.itemView.background = holder.defaultBackground
                // Removes the done icon or an older bitmap until the new load completes.
                taskPoints.setImageDrawable(null)
                holder.imageLoader.loadImage(
                    taskItem.pictureUrl,
                    callback = object : ImageLoadCallback {
                        override fun onImageLoadFailed() {
                        }

                        override fun onImageLoaded(bitmap: Bitmap) {
                            val current = holder.bindingAdapterPosition
                            if (current == RecyclerView.NO_POSITION) return
                            val currentItem = getItem(current)
                            // Example: the holder was bound to pending task A, then rebound to a
                            // done task before A's image arrived; currentItem.isDone is true, so
                            // the done icon stays. A different URL means the bitmap belongs to an
                            // earlier bind.
                            if (currentItem.isDone || currentItem.pictureUrl != taskItem.pictureUrl) return
                            holder.binding.taskPoints.setImageBitmap(bitmap)
                        }
                    },
                )
            }
        }

        // The click reports the row's current adapter position.
        holder.itemView.setOnClickListener {
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) {
                onItemClick(current)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): TaskViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(mx.com.tala.R.layout.item_engagement_task, parent, false)

        // Look up every required child view; the last id tried is the one reported as missing
        var missingId = R.id.image_task_points
        // Order tried: image_task_points, text_task_description, text_task_title; missingId holds
        // whichever check failed.
        val taskPoints = g.H(R.id.image_task_points, view) as ImageView?
        if (taskPoints != null) {
            missingId = R.id.text_task_description
            val taskDescription = g.H(R.id.text_task_description, view) as TextView?
            if (taskDescription != null) {
                missingId = R.id.text_task_title
                val taskTitle = g.H(R.id.text_task_title, view) as TextView?
                if (taskTitle != null) {
                    val binding = ItemEngagementTaskBinding(taskPoints, taskDescription, taskTitle, view as CardView)
                    return TaskViewHolder(binding, imageLoader)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    class TaskViewHolder(
        val binding: ItemEngagementTaskBinding,
        val imageLoader: ImageLoader,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once from the inflated root before any bind changes it, so every pending bind
         * can restore it.
         */
        val defaultBackground = binding.root.background
    }
}
