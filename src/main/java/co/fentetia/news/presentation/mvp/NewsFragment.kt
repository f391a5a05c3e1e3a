/*
 * Shows urgent news as cards in this fragment's root LinearLayout, with the layout chosen by the
 * banner type passed in the arguments. The view model is built lazily from the "banner_type"
 * argument. onViewCreated starts observing its urgentNews list, and onStart asks it to load. Each
 * list it emits redraws the root: every item for the tab banners, only the first for the urgent
 * banner, and nothing for other types. Card clicks go back to viewModel.onNewsClicked.
 */
package co.fentetia.news.presentation.mvp

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.news.domain.NewsBannerType
import co.fentetia.news.domain.UrgentNews
import co.fentetia.news.presentation.UrgentNewsCardView
import javax.inject.Inject
import news.R
import co.fentetia.view.extension.setVisible

class NewsFragment @Inject constructor(
    viewModelFactory: NewsViewModelFactory,
) : Fragment(R.layout.news_view) {

    companion object {
        /**
         * The view model factory and showNews both read the banner type back from the
         * "banner_type" key, so a fragment created without these arguments throws on its first
         * view model access.
         */
        fun createArgs(newsBannerType: NewsBannerType): Bundle = bundleOf(
            "banner_type" to newsBannerType,
        )
    }

    private val viewModel by viewModels<NewsViewModel> {
        // This block runs when viewModel is first used, which is from onViewCreated. A missing
        // argument throws IllegalStateException, and a value of another type throws
        // IllegalArgumentException.
        val bannerType = when (val argument = arguments?.get("banner_type")) {
            null -> throw IllegalStateException(
                "Required argument is missing: banner_type. Check newInstance() is used to create an instance."
            )
            !is NewsBannerType -> throw IllegalArgumentException(
                "Wrong type of argument: banner_type. Check newInstance() is used to create an instance."
            )
            else -> argument
        }
        NewsViewModel.createFactory(bannerType, viewModelFactory)
    }

    private fun observeViewModel() {
        observe(viewModel.urgentNews, ::showNews)
    }

    private fun showNews(urgentNews: List<UrgentNews>) {
        // The argument is read again here instead of being kept from the factory block, so the
        // same two exceptions apply.
        val newsType = when (val argument = arguments?.get("banner_type")) {
            null -> throw IllegalStateException(
                "Required argument is missing: banner_type. Check newInstance() is used to create an instance."
            )
            !is NewsBannerType -> throw IllegalArgumentException(
                "Wrong type of argument: banner_type. Check newInstance() is used to create an instance."
            )
            else -> argument
        }
        when (newsType) {
            // The tab banners list every item, and the urgent banner shows a single card. Any
            // other type leaves the view as it was.
            NewsBannerType.HOME_TAB, NewsBannerType.LEARN_TAB -> showNewsList(urgentNews)
            NewsBannerType.HOME_URGENT_NEWS -> showUrgentCard(urgentNews)
            else -> {}
        }
    }

    private fun showNewsList(urgentNews: List<UrgentNews>) {
        // The root of news_view must be a LinearLayout. This cast throws if the view is another
        // type or has already been destroyed.
        val contentView = view as LinearLayout
        // Each emission replaces the previous cards instead of adding to them, and an empty list
        // hides the whole container.
        contentView.removeAllViews()
        contentView.setVisible(urgentNews.isNotEmpty())
        urgentNews.forEach { news ->
            val cardView = UrgentNewsCardView(requireContext())
            // Only news with a URL gets the arrow, but every card still forwards its clicks.
            val showPreview = news.url != null
            cardView.setNews(
                news = news,
                showArrow = showPreview,
                onClick = viewModel::onNewsClicked
            )
            contentView.addView(
                cardView,
                LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            )
        }
    }

    private fun showUrgentCard(urgentNews: List<UrgentNews>) {
        // This guard runs before the cast, so an empty list or a missing view only hides the view,
        // if there is one.
        if (urgentNews.isEmpty() or (view == null)) {
            this.view?.visibility = View.GONE
            return
        }
        val view = view as LinearLayout
        // The padding is cleared, and the single card gets a bottom margin of 11, in pixels,
        // because LayoutParams margins are pixel values.
        view.setPadding(0, 0, 0, 0)
        view.removeAllViews()
        view.visibility = View.VISIBLE
        // Only the first item is shown, and the rest of the list is ignored.
        val newsItem = urgentNews.first()
        val cardView = UrgentNewsCardView(requireContext())
        cardView.setNews(
            newsItem,
            showArrow = newsItem.url != null,
            onClick = viewModel::onNewsClicked
        )
        view.addView(
            cardView,
            LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                .apply {
                    bottomMargin = 11
                }
        )
    }

    override fun onStart() {
        super.onStart()
        // The load runs on every onStart, so returning to the fragment fetches the news again.
        viewModel.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }
}
