/*
 * Loads urgent news for one banner type and handles taps on it. onStart fetches from the
 * repository on the IO scheduler and delivers on the main thread. It then asks the navigator to
 * warm up each news URL on Wi-Fi only, and publishes the list to the urgentNews LiveData the
 * fragment observes. onNewsClicked adds tracking parameters to the news URL, opens it through the
 * navigator and records analytics.
 */
package co.fentetia.news.presentation.mvp

import androidx.lifecycle.MutableLiveData
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigator
import co.fentetia.news.domain.NewsBannerType
import co.fentetia.news.domain.UrgentNews
import co.fentetia.news.presentation.UriQueryModificator
import co.fentetia.news.presentation.analytics.NewsCardAnalytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import newsrepository.UrgentNewsRepository

class NewsViewModelImpl constructor(
    private val bannerType: NewsBannerType,
    private val urgentNewsRepository: UrgentNewsRepository,
    private val navigator: CustomTabsNavigator,
    private val uriQueryModificator: UriQueryModificator,
    analyticsFactory: NewsCardAnalytics.Factory,
) : NewsViewModel() {
    private val newsLiveData = MutableLiveData<List<UrgentNews>>()

    /**
     * The analytics are bound to this view model's banner type once, at construction.
     */
    private val analytics = analyticsFactory.create(bannerType)

    override val urgentNews: MutableLiveData<List<UrgentNews>>
        get() = newsLiveData

    private fun trackNewsClicked(news: UrgentNews) {
        analytics.trackExit(news)
        analytics.trackCardClick(news.title)
    }

    override fun onNewsClicked(news: UrgentNews) {
        // Navigation and tracking happen only when the URI with tracking parameters is non-null,
        // and the analytics calls come after open.
        uriQueryModificator
            .addTrackingParams(news.url?.toURI())
            ?.toString()
            ?.let {
                navigator.open(it)
                trackNewsClicked(news)
            }
    }

    /**
     * Each call starts a new subscription. Errors are swallowed, so urgentNews keeps whatever
     * value it had before, or none.
     */
    override fun onStart() {
        val disposable = urgentNewsRepository
            .fetchUrgentNews(bannerType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                /* onSuccess = */ { newsList ->
                    newsList.forEach { news ->
                        news.url?.toString()?.let { newsUrl ->
                            navigator.warmUpUrl(newsUrl, CustomTabsNavigator.PreloadConfiguration.ON_WIFI_ONLY)
                        }
                    }
                    // observeOn puts this assignment on the main thread, which the LiveData value
                    // setter requires.
                    urgentNews.value = newsList
                },
                // on error:
                { }
            )
        addDisposable(disposable)
    }
}
