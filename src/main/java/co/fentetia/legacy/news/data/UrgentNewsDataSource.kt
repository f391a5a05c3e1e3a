/*
 * Builds the urgent news list for a banner type from remote config. All fetched values go to
 * UrgentNewsMapper together with the banner type, and the mapped result passes through q_2.k
 * before it is emitted.
 */
package co.fentetia.legacy.news.data

import co.fentetia.common.firebase.remoteconfig.data.RxFirebaseRemoteConfig
import co.fentetia.news.domain.NewsBannerType
import co.fentetia.news.domain.UrgentNews
import io.reactivex.Single
import newsrepository.UrgentNewsRepository
import tb0.q_2
import javax.inject.Inject

class UrgentNewsDataSource @Inject constructor(
    private val remoteConfig: RxFirebaseRemoteConfig,
    private val dataMapper: UrgentNewsMapper,
) : UrgentNewsRepository {
    override fun fetchUrgentNews(newsBannerType: NewsBannerType): Single<List<UrgentNews>> = remoteConfig.fetchAll()
        .map { filtersMap ->
            q_2.k(
                dataMapper.map(
                    filtersMap,
                    newsBannerType = newsBannerType,
                ),
            )
        }
}
