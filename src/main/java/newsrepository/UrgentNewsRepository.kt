package newsrepository

import co.fentetia.news.domain.NewsBannerType
import co.fentetia.news.domain.UrgentNews
import io.reactivex.Single

/**
 * The news that a banner shows (no file held it): the news view model reads it, and the remote
 * config's data source implements it.
 */
interface UrgentNewsRepository {
    fun fetchUrgentNews(newsBannerType: NewsBannerType): Single<List<UrgentNews>>
}
