package co.fentetia.news.presentation.analytics

import co.fentetia.news.domain.NewsBannerType

/** The exit event of each news banner (no file held it): one event a banner type. */
object BannerEventName {
    fun eventName(newsBannerType: NewsBannerType): String = when (newsBannerType) {
        NewsBannerType.HOME_TAB -> "home_tab_news_banner"
        NewsBannerType.LEARN_TAB -> "learn_tab_news_banner"
        NewsBannerType.HOME_URGENT_NEWS -> "home_urgent_news_banner"
    }
}
