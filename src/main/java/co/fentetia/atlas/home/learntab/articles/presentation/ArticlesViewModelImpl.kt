/*
 * Holds the article list given at creation and publishes it through LiveData on request. A tap on
 * an article opens its page and then records a click event with the article's details.
 */
package co.fentetia.atlas.home.learntab.articles.presentation

import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.home.learntab.articles.domain.TalaArticle
import co.fentetia.atlas.home.learntab.articles.presentation.analytics.ArticlesAnalytics
import co.fentetia.atlas.home.learntab.articles.presentation.analytics.ArticlesAnalyticsImpl
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigator
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class ArticlesViewModelImpl @AssistedInject constructor(
    private val navigator: CustomTabsNavigator,
    private val analytics: ArticlesAnalytics,
    @Assisted private val articles: List<TalaArticle>,
) : ArticlesViewModel() {

    override val articlesLiveData = MutableLiveData<List<TalaArticle>>()

    override fun loadArticles() {
        // Sets the same list on every call; assigning value directly must happen on the main
        // thread.
        articlesLiveData.value = articles
    }

    @Suppress("LongMethod")
    override fun onArticleClicked(
        article: TalaArticle,
    ) {
        val url = article.pageUrl.toString()

        with(navigator) { open(url, true) }

        // The analytics dependency must be an ArticlesAnalyticsImpl for this cast to succeed.
        with(analytics as ArticlesAnalyticsImpl) {
            setExitLink(article.pageUrl.toString(), "ID")
            setExitValue(eventsData.articleExitValue)

            val ctaText = article.title
            // All three properties are added under "learn_card_clicked" before trackEvent is
            // called with that name, and the article title is used as the CTA text.
            addEventProperty("learn_card_clicked", "card_type", "articles")
            addEventProperty("learn_card_clicked", "card_click_cta_type", "card")
            addEventProperty("learn_card_clicked", "card_click_cta_text", ctaText)
            trackEvent("learn_card_clicked")
        }
    }
}
