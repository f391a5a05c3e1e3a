/*
 * Card view that renders one UrgentNews item. The style picks the background colour, and the title
 * and description fill two text views. The icon is resolved from the news type and icon theme, the
 * right arrow is shown on request, and a debounced click hands the item back. Nothing is shown
 * until setNews binds an item, and each later call rebinds every view.
 */
package co.fentetia.news.presentation

import theme.Colors
import theme.Dimens
import icons.IconResolver
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.cardview.widget.CardView
import co.fentetia.news.domain.UrgentNews
import co.fentetia.utilities.view.setDebounceClickListener
import viewutils.getColor
import viewutils.setImage
import viewutils.setNullableText
import co.fentetia.view.extension.setVisible
import databinding.UrgentNewsCardBinding

/**
 * Only a Context constructor exists, so the view is built in code rather than from XML attributes.
 */
@SuppressLint("ViewConstructor")
class UrgentNewsCardView(context: Context) : CardView(context, null) {

    /**
     * Inflates the card layout and attaches it as this card's child.
     */
    private val binding = UrgentNewsCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        radius = resources.getDimension(Dimens.cardCornerRadius)
        useCompatPadding = true
    }

    @ColorRes
    private fun colorForStyle(style: UrgentNews.Style) = when (style) {
        UrgentNews.Style.HIGHLIGHTED -> Colors.highlightedBackground
        UrgentNews.Style.STANDARD -> Colors.standardBackground
    }

    fun setNews(news: UrgentNews, showArrow: Boolean, onClick: (UrgentNews) -> Unit) {
        setCardBackgroundColor(getColor(colorForStyle(news.style)))
        binding.titleTextView.setNullableText(news.title)
        binding.messageTextView.setNullableText(news.description)

        // Only the icon theme feeds the icon; the icon background style is not used in this view.
        binding.alertImage.setImage(
            IconResolver.resolve(
                news.newsType,
                news.iconStyle.iconTheme,
            ),
        )

        binding.alertArrowRight.setVisible(showArrow)

        // The callback receives the same instance bound by this call.
        binding.alertRootLayout.setDebounceClickListener {
            onClick(news)
        }
    }
}
