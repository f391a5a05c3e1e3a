/*
 * Serves referral features over ReferrerApi and fulfils both ReferrerDataSource and
 * ReferralRepository with one set of calls. Every method builds its request with app info created
 * per call, sends it with the current locale string, and routes the API result through
 * mapDataOrDefineException from BaseDataSource2. Three reads then hand the result to a dedicated
 * mapper to produce a domain model, while reportReferral ends with y() and returns a Completable.
 */
package co.fentetia.legacy.referrer.tala.datasource

import co.fentetia.legacy.datasource.BaseDataSource2
import co.fentetia.legacy.referrer.tala.webapi.requests.InviteCardRequest
import co.fentetia.legacy.referrer.tala.webapi.requests.ReferralInfoRequest
import co.fentetia.legacy.referrer.tala.webapi.requests.ReferralSegmentsData
import co.fentetia.legacy.referrer.tala.webapi.requests.ReferredUserData
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import co.fentetia.legacy.webapi.requests.BaseServerApiRequest
import co.fentetia.referrals.domain.ReferralRepository
import co.fentetia.referrals.domain.models.InviteCardInfo
import co.fentetia.referrals.domain.models.ReferralInfo
import co.fentetia.referrals.domain.models.ReferralSegmentsInfo
import referrersource.ReferrerDataSource
import locale.LocaleManager
import javax.inject.Inject
import referrerapi.ReferrerApi
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Each injected mapper serves exactly one read method, and the class keeps no mutable fields of
 * its own beyond these dependencies.
 */
internal class TalaReferrerDataSourceImpl @Inject constructor(
    private val appInfoFactory: AppInfoDataFactory,
    private val referrerApi: ReferrerApi,
    private val localeManager: LocaleManager,
    private val referralInfoMapper: ReferralInfoMapper,
    private val referralSegmentsInfoMapper: ReferralSegmentsInfoMapper,
    private val inviteCardInfoDataToDomainMapper: InviteCardInfoDataToDomainMapper,
) : BaseDataSource2(), ReferrerDataSource, ReferralRepository {

    /**
     * Only the response's data field reaches referralInfoMapper, whereas the invite card and
     * segments mappers receive the whole emitted value.
     */
    override fun getReferralInfo(): Single<ReferralInfo> =
        mapDataOrDefineException(
            usecaseCall = referrerApi.getReferralInfo(
                referralInfoRequest = ReferralInfoRequest(appInfoFactory.create()),
                locale = localeManager.currentLocaleAsString
            )
        ).A { response -> referralInfoMapper.map(response.data) }

    /**
     * The referred user's id is wrapped in ReferredUserData and placed in a generic
     * BaseServerApiRequest next to app info, unlike the reads that use dedicated request classes.
     */
    override fun reportReferral(referredUserId: Long): Completable =
        mapDataOrDefineException(
            usecaseCall = referrerApi.reportReferral(
                reportReferredUserRequest = BaseServerApiRequest(
                    appInfo = appInfoFactory.create(),
                    data = ReferredUserData(referredUserId = referredUserId),
                ),
                locale = localeManager.currentLocaleAsString
            )
        ).y()

    /**
     * InviteCardRequest takes only app info, so the request depends on nothing but the device and
     * locale.
     */
    override fun getInviteCardInfo(): Single<InviteCardInfo> =
        mapDataOrDefineException(
            usecaseCall = referrerApi.getInviteCard(
                request = InviteCardRequest(appInfoFactory.create()),
                locale = localeManager.currentLocaleAsString
            )
        ).A(inviteCardInfoDataToDomainMapper::map)

    /**
     * The referral code is sent to the server under the field name promoCode inside
     * ReferralSegmentsData.
     */
    override fun initialiseReferralSegments(referralCode: String): Single<ReferralSegmentsInfo> =
        mapDataOrDefineException(
            usecaseCall = referrerApi.initialiseReferralSegments(
                referralSegmentsRequest = BaseServerApiRequest(
                    appInfo = appInfoFactory.create(),
                    data = ReferralSegmentsData(promoCode = referralCode)
                ),
                locale = localeManager.currentLocaleAsString
            )
        ).A { referralSegmentsInfoMapper.map(it) }
}
