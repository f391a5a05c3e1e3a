/*
 * Supplies urgent news for a banner type from one of two sources. HOME_URGENT_NEWS reads all
 * remote config values and passes them to UrgentNewsDataMapper with the banner type. HOME_TAB and
 * LEARN_TAB fetch information cards for the matching InformationCardsTarget and convert each card
 * with cardToNewsMapper.toUrgentNews. Both paths return the same B_2<List<UrgentNews>> shape, so
 * callers never see which source was used.
 */
package co.fentetia.atlas.news.domain

import cards.InformationCardsRepository
import co.fentetia.atlas.information.cards.domain.InformationCardsTarget
import co.fentetia.common.firebase.remoteconfig.data.AmountDepositedViewModel
import co.fentetia.news.domain.NewsBannerType
import co.fentetia.news.domain.UrgentNews
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.B_2
import javax.inject.Inject
import org.norvevik.f.remoteconfig.ExtensionRemoteConfigValue
import scopes.ActivityScope
import urgentnews.UrgentNewsRepository

@ContributesBinding(scope = ActivityScope::class)
class UrgentNewsRepositoryImpl @Inject constructor(
    private val informationCardsRepository: InformationCardsRepository,
    private val cardToNewsMapper: AppIsReadyViewModel,
    private val remoteConfig: AmountDepositedViewModel,
    private val dataMapper: UrgentNewsDataMapper,
) : UrgentNewsRepository {

    /**
     * The when has no else branch, so a new NewsBannerType value will not compile until it is
     * given a target here.
     */
    private fun NewsBannerType.toInformationCardsTarget(): InformationCardsTarget {
        return when (this) {
            NewsBannerType.HOME_TAB -> InformationCardsTarget.HOME_SCREEN
            NewsBannerType.LEARN_TAB -> InformationCardsTarget.LEARN_TAB
            NewsBannerType.HOME_URGENT_NEWS -> InformationCardsTarget.HOME_URGENT_CARD
        }
    }

    override fun fetchUrgentNews(newsBannerType: NewsBannerType): B_2<List<UrgentNews>> =
        when (newsBannerType) {
            NewsBannerType.HOME_URGENT_NEWS -> {
                remoteConfig.fetchAll().toUrgentNewsResult(newsBannerType)
            }
            NewsBannerType.HOME_TAB, NewsBannerType.LEARN_TAB -> {
                // A null cards field is read as an empty list, so a response with no cards gives
                // no news rather than failing.
                informationCardsRepository.fetchCards(newsBannerType.toInformationCardsTarget())
                    .u { it.cards.orEmpty() }
                    .H(emptyList())
                    .E { it.map(cardToNewsMapper::toUrgentNews) }
            }
        }

    /**
     * The banner type is passed along with each config map, and toList gives the List type that
     * fetchUrgentNews returns.
     */
    private fun B_2<Map<String, ExtensionRemoteConfigValue>>.toUrgentNewsResult(newsBannerType: NewsBannerType) =
        this.E { dataMapper.mapRemoteConfigNews(it, newsBannerType).toList() }
}
