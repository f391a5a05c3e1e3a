/*
 * Shows each article as a card in a RecyclerView list, with its preview image, category and title,
 * and passes taps to a callback. The adapter holds a fixed list. onCreateViewHolder inflates cards
 * through one cached inflater. onBindViewHolder then fills a recycled holder from the article at
 * its position, so every view state set there must be set again on each bind.
 */
package co.fentetia.atlas.home.learntab.articles.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.atlas.home.databinding.ItemArticleBinding
import co.fentetia.atlas.home.learntab.articles.domain.TalaArticle
import coil3.load
import mx.com.tala.R

internal class ArticleAdapter(
    private val imageLoader: PreviewImageLoader,
    private val articles: List<TalaArticle>,
    private val onArticleClick: (TalaArticle) -> Unit,
) : RecyclerView.Adapter<ArticleAdapter.ViewHolder>() {

    /**
     * Built from the first parent's context and reused for every later card.
     */
    private lateinit var layoutInflater: LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (!::layoutInflater.isInitialized) {
            layoutInflater = LayoutInflater.from(parent.context)
        }

        return ItemArticleBinding.inflate(layoutInflater, parent, false).let(::ViewHolder)
    }

    override fun getItemCount() = articles.size

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val article = articles[position]

        with(viewHolder) {
            itemView.contentDescription = position.toString()
            // The listener captures the article of this bind, so a recycled holder reports its
            // newest article and not one it showed earlier.
            itemView.setOnClickListener { onArticleClick(article) }

            val assetUrl = article.previewImageUrl

            if (assetUrl == null) {
                // INVISIBLE keeps the image's space, so cards without a preview keep the same
                // layout. The else branch must set VISIBLE again because this holder may have
                // hidden its image for an earlier article.
                image.visibility = View.INVISIBLE
            } else {
                image.visibility = View.VISIBLE

                // The preview is resized to the card's image dimensions before loading
                val resources = (imageLoader as PreviewImageLoaderImpl).context.resources
                // Resources come from the loader's context, so the loader passed in must be a
                // PreviewImageLoaderImpl or the cast throws ClassCastException. The resized URL,
                // as a string, is what Coil loads.
                val url = assetUrl.getResized(
                    resources.getDimensionPixelSize(R.dimen.recent_articles_image_width),
                    resources.getDimensionPixelSize(R.dimen.recent_articles_image_height),
                ).toString()
                image.load(url)
            }

            category.text = article.category
            title.text = article.title
        }
    }

    /**
     * Keeps direct references to the three card views, so binding does not look them up again.
     */
    class ViewHolder(
        binding: ItemArticleBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        val image: ImageView = binding.image
        val category: TextView = binding.category
        val title: TextView = binding.title
    }
}
