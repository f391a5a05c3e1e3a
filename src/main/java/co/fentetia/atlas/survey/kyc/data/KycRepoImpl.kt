package co.fentetia.atlas.survey.kyc.data

import co.fentetia.atlas.kyc.core.domain.KycRepo
import co.fentetia.atlas.kyc.core.models.ExternalPartnerInfo
import co.fentetia.atlas.kyc.core.models.KycPageOverview
import co.fentetia.atlas.kyc.core.models.KycStatusModel
import co.fentetia.atlas.survey.data.SurveyDataSourceLocal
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

    override fun getExternalPartnerInfo(
        partnerSlug: String?,
        externalId: String?
    ): Single<ExternalPartnerInfo?> {
        // The error check runs before mapping, so an error response never reaches the mappers.
        // Known-error resume comes last so it covers failures from every step. externalId is not
        // sent to the API; it is only passed to toExternalPartnerInfo.
        return dataSource.kycApi.getExternalPartnerInfo(partnerSlug)
            .compose(dataSource.onSuccessCheckAndThrowResponseError())
            .map(dataSource::toExternalPartnerResponse)
            .map(dataSource::toExternalPartnerData)
            .map { data -> dataSource.toExternalPartnerInfo(data, externalId, partnerSlug) }
            .compose(dataSource.onErrorResumeWithKnownError())
    }

    override fun getKycData(): Single<KycStatusModel> {
        // Same order as getExternalPartnerInfo: check the response first and resume on known
        // errors last.
        return dataSource.kycApi.getKycData()
            .compose(dataSource.onSuccessCheckAndThrowResponseError())
            .map(dataSource::toKycServiceResponse)
            .map(dataSource::toKycServiceResponseData)
            .map(dataSource::toKycStatusModel)
            .compose(dataSource.onErrorResumeWithKnownError())
    }
}
