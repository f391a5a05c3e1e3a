package co.fentetia.atlas.survey.kyc.data

import co.fentetia.atlas.kyc.core.domain.KycRepo
import co.fentetia.atlas.kyc.core.models.KycPageOverview
import co.fentetia.atlas.kyc.core.models.KycStatusModel
import co.fentetia.atlas.survey.data.SurveyDataSourceLocal
import co.fentetia.kyc.domain.KycExternalPartnerInfoModel
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Maybe
import io.reactivex.Single
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx2.rxMaybe
import java.util.SortedMap

/**
 * Bound as KycRepo in AppScope. Remote calls go through dataSource and page overviews come from
 * the local survey store.
 */
@ContributesBinding(AppScope::class)
class KycRepoImpl(
    private val dataSource: KycDataSource,
    private val surveyDataSourceLocal: SurveyDataSourceLocal,
    private val pageOverviewMapper: PageOverviewMapToKycMapMapper
) : KycRepo {

    override fun getKycPageOverviewMap(): Maybe<SortedMap<Int, KycPageOverview>> {
        // Completes empty when no survey pages are stored locally.
        return rxMaybe(EmptyCoroutineContext) {
            surveyDataSourceLocal.getPageOverviewMap()?.let { pageOverviewMapper.map(it) }
        }
    }

    /**
     * partnerSlug is the partner's metadata URL and externalId its SDK URL; the data source takes
     * them the other way round.
     */
    override fun getExternalPartnerInfo(
        partnerSlug: String?,
        externalId: String?
    ): Single<KycExternalPartnerInfoModel> {
        // Known-error resume comes last so it covers failures from every step.
        return dataSource.getExternalPartnerInfo(externalId, partnerSlug)
            .singleOrError()
            .compose(dataSource.onErrorResumeWithKnownError())
    }

    override fun getKycData(): Single<KycStatusModel> {
        return dataSource.getKycData()
            .singleOrError()
            .compose(dataSource.onErrorResumeWithKnownError())
    }
}
