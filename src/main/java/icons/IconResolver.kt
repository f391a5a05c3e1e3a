package icons

import androidx.annotation.DrawableRes
import co.fentetia.common.core.domain.models.IconThemeStyle
import co.fentetia.news.domain.UrgentNews
import co.fentetia.legacy.app.AppDrawables

/** The icon of a news item (no file held it): the placeholder of its theme's colour, whatever its type. */
object IconResolver {
    @DrawableRes
    fun resolve(newsType: UrgentNews.Type, iconTheme: IconThemeStyle): Int = when (iconTheme) {
        IconThemeStyle.ORANGE -> AppDrawables.ic_news_orange
        IconThemeStyle.LIME -> AppDrawables.ic_news_lime
        IconThemeStyle.TEAL -> AppDrawables.ic_news_teal
        IconThemeStyle.UNKNOWN -> AppDrawables.ic_news_standard
    }
}
