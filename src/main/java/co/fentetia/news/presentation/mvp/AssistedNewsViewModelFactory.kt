package co.fentetia.news.presentation.mvp

import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigator
import co.fentetia.news.domain.NewsBannerType
import co.fentetia.news.presentation.UriQueryModificator
import co.fentetia.news.presentation.analytics.NewsCardAnalytics
import javax.inject.Inject
import newsrepository.UrgentNewsRepository

/** Makes the news view model of one banner type (no file held it); the news fragment takes it as NewsViewModelFactory. */
interface AssistedNewsViewModelFactory {
    fun create(newsBannerType: NewsBannerType): NewsViewModel
}

typealias NewsViewModelFactory = AssistedNewsViewModelFactory

/** [AssistedNewsViewModelFactory] as Dagger's assisted injection makes it: the banner type given, the rest from the graph. */
class AssistedNewsViewModelFactoryImpl @Inject constructor(
    private val urgentNewsRepository: UrgentNewsRepository,
    private val navigator: CustomTabsNavigator,
    private val uriQueryModificator: UriQueryModificator,
) : AssistedNewsViewModelFactory {
    override fun create(newsBannerType: NewsBannerType): NewsViewModel = NewsViewModelImpl(
        newsBannerType,
        urgentNewsRepository,
        navigator,
        uriQueryModificator,
        object : NewsCardAnalytics.Factory {
            override fun create(newsBannerType: NewsBannerType) = NewsCardAnalytics(newsBannerType)
        },
    )
}
