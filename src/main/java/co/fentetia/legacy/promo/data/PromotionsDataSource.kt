/*
 * Fetches the reward balance for the current locale from PromotionsApi. The response goes through
 * mapDataOrDefineException, and its data field is converted to the domain ActiveRewards by the
 * mapper.
 */
package co.fentetia.legacy.promo.data

import co.fentetia.legacy.datasource.DataSource
import co.fentetia.loan.domain.acceptance.models.ActiveRewards
import javax.inject.Inject
import locale.LocaleManager
import co.fentetia.atlas.loans.core.referrals.network.PromotionsApi
import co.fentetia.atlas.loans.core.referrals.data.PromotionsDataToDomainMapper
import z80.y as Single

class PromotionsDataSource @Inject constructor(
    private val promotionsApi: PromotionsApi,
    private val promotionsDataToDomainMapper: PromotionsDataToDomainMapper,
    private val localeManager: LocaleManager
) : DataSource() {

    fun retrieveRewardsBalance(): Single<ActiveRewards> {
        // The locale is read again on each call, so the next fetch picks up a locale change.
        val currentLocale = localeManager.currentLocaleAsString
        return promotionsApi.getRewardBalance(
            currentLocale
        ).mapDataOrDefineException()
            .A { dataResponse -> promotionsDataToDomainMapper.toDomain(dataResponse.data) }
    }
}
