/*
 * Binds one attachment into a carousel cell. Views are looked up once per holder, and the border
 * alpha is read from resources in init. onBind then tints the text, icon and rounded border with
 * the given color, shortens the type label, formats the size, sends taps to the callback and
 * builds the spoken description and click action label. The companion's formatAttachmentSize
 * produces both the visible size and the size in the spoken text.
 */
package app.article.attachment

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.format.Formatter
import android.util.TypedValue
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import color.withAlpha
import mx.com.tala.R
import units.roundToPx
import zendesk.core.ui.android.internal.xml.overrideAccessibilityNodeActionInfo

internal class ArticleAttachmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val container: RelativeLayout =
        itemView.findViewById(R.id.zuia_attachment_carousel_list_item_container)
    private val titleView: TextView = itemView.findViewById(R.id.zuia_attachment_carousel_title)
    private val typeView: TextView = itemView.findViewById(R.id.zuia_attachment_carousel_list_item_type)
    private val sizeView: TextView = itemView.findViewById(R.id.zuia_attachment_carousel_list_item_size)
    private val separatorView: TextView =
        itemView.findViewById(R.id.zuia_attachment_carousel_list_item_separator)
    private val imageView: ImageView = itemView.findViewById(R.id.zuia_attachment_carousel_list_item_image)
    /**
     * A fraction read from a dimen resource in init, applied to textColor for the border stroke.
     */
    private val borderAlpha: Float

    init {
        val tmpValue = TypedValue()
        itemView.context.resources.getValue(
            R.dimen.zuia_article_attachment_border_alpha,
            tmpValue,
            true
        )
        borderAlpha = tmpValue.float
    }

    fun onBind(
        item: ArticleAttachmentItem,
        textColor: Int,
        onItemClicked: (ArticleAttachmentItem) -> Unit
    ) {
        val title = item.title
        val type = item.type
        val size = item.size

        container.background.apply {
            // Only a GradientDrawable background gets a stroke. mutate gives this view its own
            // drawable state, so the stroke does not change other views that load the same
            // background.
            val roundedRectangle = this as? GradientDrawable ?: return@apply
            roundedRectangle.mutate()
            roundedRectangle.setStroke(
                container.resources.getDimension(R.dimen.zuia_inner_stroke_width).roundToPx(),
                textColor.withAlpha(borderAlpha)
            )
        }

        titleView.text = title

        // Keeps the first four characters, so "xlsxm" becomes "xlsx..." and "pdf" stays as it is.
        // The spoken text below still uses the full type.
        typeView.text =
            if (type.length > 4) "${type.substring(0, 4)}..." else type

        sizeView.text = itemView.context.formatAttachmentSize(size)

        separatorView.text = "\u2022"

        imageView.setImageResource(R.drawable.zuia_ic_article_attachment_carousel)

        titleView.setTextColor(textColor)
        typeView.setTextColor(textColor)
        sizeView.setTextColor(textColor)
        separatorView.setTextColor(textColor)
        imageView.setColorFilter(textColor)

        container.setOnClickListener { onItemClicked(item) }

        // The title alone also gets the full title, type and size text, so it is read with the
        // details when focused on its own.
        titleView.contentDescription = itemView.context.getString(
            R.string.zuia_guide_article_view_attachment_carousel_accessibility_value,
            title, type, itemView.context.formatAttachmentSize(size)
        )

        val label = itemView.context.getString(
            R.string.zuia_guide_article_view_attachment_carousel_accessibility_label
        )

        val value = itemView.context.getString(
            R.string.zuia_guide_article_view_attachment_carousel_accessibility_value,
            title, type, itemView.context.formatAttachmentSize(size)
        )

        val action = itemView.context.getString(
            R.string.zuia_guide_article_view_attachment_carousel_accessibility_action
        )

        // Joins label and value with ". " and adds a final period, so the whole cell is read as
        // one phrase.
        itemView.contentDescription = "$label. $value."

        // Replaces the words spoken for the click action with the localized action string.
        itemView.overrideAccessibilityNodeActionInfo(action, AccessibilityNodeInfoCompat.ACTION_CLICK)
    }

    companion object {
        /**
         * Written as a Context extension because Formatter.formatFileSize needs a Context for its
         * localized output.
         */
        fun Context.formatAttachmentSize(size: Long): String {
            // From API 26 the formatter uses 1000-based units, so the byte count is rescaled
            val fileSize = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // For example, 1,048,576 bytes becomes 1,048,576 × 1,000,000 / 1,048,576 =
                // 1,000,000. The formatter then shows it as 1 MB, just as older APIs show the
                // unscaled count.
                val decimalSize = size * 1000L * 1000L
                decimalSize / (1024L * 1024L)
            } else {
                size
            }
            return Formatter.formatFileSize(this, fileSize)
        }
    }
}
