/*
 * Shows a fixed list of TopTopic items in a RecyclerView, one item_topic row per topic.
 * onCreateViewHolder inflates the row and wraps its image and title children in an
 * ItemTopicBinding, throwing if either child is absent. onBindViewHolder fills a holder for one
 * position, sets a click callback for that topic and starts an asynchronous Coil image load. The
 * list and the clearPadding choice are set at construction, so every row gets the same styling.
 */
package co.fentetia.atlas.home.learntab.topics.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.atlas.home.databinding.ItemTopicBinding
import co.fentetia.atlas.home.learntab.domain.model.TopTopic
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import io.ViewLookup
import mx.com.tala.R

internal class TopTopicAdapter(
    private val context: Context,
    private val topics: List<TopTopic>,
    private val onTopicClick: (TopTopic) -> Unit,
    private val clearPadding: Boolean
) : RecyclerView.Adapter<TopTopicAdapter.ViewHolder>() {

    /**
     * Created on first use from the adapter's context, not the parent's.
     */
    private val layoutInflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    override fun getItemCount() = topics.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = layoutInflater.inflate(R.layout.item_topic, parent, false)
        // Id reported when a required child view is missing
        var missingId = R.id.topic_image
        // Example: if the image is found but the title is not, missingId becomes topic_title
        // before the throw, so the message names the child that is actually missing.
        val topicImage = ViewLookup.findChildViewById(R.id.topic_image, view) as ImageView?
        if (topicImage != null) {
            // The cast assumes the root of item_topic is a LinearLayout and throws
            // ClassCastException otherwise.
            val root = view as LinearLayout
            val topicTitle = ViewLookup.findChildViewById(R.id.topic_title, view) as TextView?
            if (topicTitle != null) {
                val binding = ItemTopicBinding(root, topicImage, topicTitle)
                return ViewHolder(binding)
            }
            missingId = R.id.topic_title
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentTopic = topics[position]

        holder.itemView.apply {
            // The description is the row index, for example "0" for the first topic, not the
            // topic's title.
            val positionAsStr = position.toString()
            contentDescription = positionAsStr
            setOnClickListener { onTopicClick(currentTopic) }
        }

        holder.imageView.apply {
            // Loads the preview image into this view through the shared image loader
            val url = currentTopic.previewImageUrl.defaultUri.toString()
            val imageLoader = SingletonImageLoader.get(context)
            val request = ImageRequest.Builder(context).data(url).target(this).build()
            imageLoader.enqueue(request)
            if (clearPadding) {
                setPadding(0, 0, 0, 0)
                setBackgroundResource(R.color.transparent)
            }
        }
        holder.titleView.text = currentTopic.title
    }

    class ViewHolder(binding: ItemTopicBinding) : RecyclerView.ViewHolder(binding.root) {
        val imageView: ImageView = binding.topicImage
        val titleView: TextView = binding.topicTitle
    }
}
