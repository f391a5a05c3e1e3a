/*
 * Supplies a carousel RecyclerView from the shared cell state: the item count and each bound row
 * come from state.attachmentListData, and every row is inflated from one attachment layout. Rows
 * are bound through ArticleAttachmentViewHolder with the state's text color. Both state and
 * onItemClick are lateinit, so they must be set before the list lays out.
 */
package app.article.attachment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mx.com.tala.R

internal class ArticleAttachmentCarouselAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var state: ArticleAttachmentCarouselCellState
    lateinit var onItemClick: ((ArticleAttachmentItem) -> Unit)

    override fun getItemCount(): Int = state.attachmentListData.size

    /**
     * The cast expects holders from onCreateViewHolder, and the lambda reads onItemClick only when
     * a row is tapped, so a later reassignment reaches rows that are already bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ArticleAttachmentViewHolder).onBind(
            state.attachmentListData[position], state.textColor
        ) { item -> onItemClick.invoke(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.zuia_view_attachment_item_article_cell,
            parent,
            false
        )

        return ArticleAttachmentViewHolder(itemView)
    }
}
