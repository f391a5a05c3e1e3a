/*
 * Shows top topics in a RecyclerView. Each row loads the topic's default preview image with
 * Picasso, sets the title, and passes the topic to the supplied callback when tapped. When the
 * alternate design flag is set, the image loses its padding and gets the secondary color as
 * background.
 */
package co.fentetia.home.learntab.topics.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.home.learntab.domain.model.TopTopic
import com.squareup.picasso.Picasso
import databinding.TopTopicItemBinding

class TopTopicAdapter(
    private val context: Context,
    private val topics: List<TopTopic>,
    private val onTopicClicked: (TopTopic) -> Unit,
    private val isAlternateDesign: Boolean,
) : RecyclerView.Adapter<TopTopicAdapter.TopicViewHolder>() {
    /**
     * Built from context on first use, then reused for every view holder the adapter inflates.
     */
    private val layoutInflater by lazy { LayoutInflater.from(context) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder {
        val binding = TopTopicItemBinding.inflate(layoutInflater, parent, false)
        return TopicViewHolder(binding)
    }

    override fun getItemCount(): Int = topics.size

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        val topic = topics[position]
        // Labels each row with its index, so the third row is described as "2".
        holder.itemView.contentDescription = position.toString()
        holder.itemView.setOnClickListener {
            onTopicClicked(topic)
        }
        Picasso.get().load(topic.previewImageUrl.defaultUri.toString()).into(holder.topicImage)
        // The flag is fixed for the adapter's lifetime, so recycled rows never need these changes
        // undone.
        if (isAlternateDesign) {
            holder.topicImage.setPadding(0, 0, 0, 0)
            holder.topicImage.setBackgroundResource(co.fentetia.news.R.color.secondaryColor)
        }
        holder.title.text = topic.title
    }

    class TopicViewHolder(binding: TopTopicItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val topicImage: ImageView = binding.topicImage
        val title: TextView = binding.topicTitle
    }
}
