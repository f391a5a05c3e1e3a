/*
 * Shows one urgent news item as a rounded card and sends taps on it to a view model. Card shape is
 * set at construction, while injection, view-model lookup and binding wait until the view is
 * attached, because they need the hosting activity and the view-tree store owner. Binding sets the
 * background colour from the news style, the title, description and icon, and an arrow that
 * appears only when the item has a URL. A debounced click on the root layout passes the item to
 * onNewsClicked.
 */
package co.fentetia.atlas.home.presentation.cards.news

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater

import androidx.annotation.ColorRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewTreeViewModelStoreOwner

import co.fentetia.news.domain.UrgentNews
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.legacy.cardviews.BaseCardView

import design.R

import javax.inject.Inject

import newsdatabinding.UrgentNewsCardBinding

import newsdi.ActivityInjectorHolder

import newsicons.resolveNewsIcon

import viewext.findActivity
import viewext.getColorCompat
import viewext.setIcon
import viewext.setTextOrHide
import viewext.setVisible

@SuppressLint("ViewConstructor")
class HomeUrgentNewsCardView(
    context: Context,
    private val news: UrgentNews
) : BaseCardView(context, null) {
    private val binding = UrgentNewsCardBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    lateinit var viewModel: HomeUrgentNewsViewModel

    init {
        // The corner radius comes from a shared design dimension, and compat padding leaves room
        // for the card shadow on every API level.
        radius = resources.getDimension(R.dimen.card_corner_radius)
        useCompatPadding = true
    }

    private fun initialize() {
        // The context must resolve to a FragmentActivity; otherwise requireNotNull throws
        // IllegalArgumentException before injection is attempted.
        findActivity()
            .let { it as? FragmentActivity }
            .let { requireNotNull(it) }
            .let { ActivityInjectorHolder[it].inject(this) }
        // It throws if no ViewModelStoreOwner is set on the view tree; the view model is keyed by
        // its class in that owner's store.
        viewModel = ViewModelProvider(ViewTreeViewModelStoreOwner.get(this)!!, factory)[HomeUrgentNewsViewModel::class]

        // The arrow shows only for news with a URL: a non-null url gives true and a null url hides
        // the arrow.
        setNews(news, news.url != null)
    }

    private fun setNews(news: UrgentNews, showArrow: Boolean) {
        setCardBackgroundColor(getColorCompat(news.style.colorRes()))
        binding.titleTextView.setTextOrHide(news.title)
        binding.messageTextView.setTextOrHide(news.description)
        binding.alertImage.setIcon(resolveNewsIcon(news.newsType, news.iconStyle.iconTheme))

        binding.alertArrowRight.setVisible(showArrow)

        // Setting the listener again replaces the previous one, so repeated binding never stacks
        // click handlers.
        binding.alertRootLayout.setDebounceClickListener {
            viewModel.onNewsClicked(news)
        }
    }

    @ColorRes
    private fun UrgentNews.Style.colorRes(): Int = when (this) {
        UrgentNews.Style.HIGHLIGHTED -> R.color.highlighted_card_background
        UrgentNews.Style.STANDARD -> R.color.standard_card_background
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, so detaching and re-attaching repeats injection, lookup and
        // binding.
        initialize()
    }
}
