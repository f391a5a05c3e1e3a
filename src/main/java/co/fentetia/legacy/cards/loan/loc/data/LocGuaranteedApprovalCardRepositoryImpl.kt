package co.fentetia.legacy.cards.loan.loc.data

import co.fentetia.common.core.domain.exceptions.InvalidSessionException
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.legacy.cards.loan.loc.data.mapper.LocGuaranteedApprovalCardDataMapper
import co.fentetia.legacy.cards.loan.loc.data.model.LocGuaranteedApprovalCardDataRequest
import co.fentetia.legacy.cards.loan.loc.domain.LocGuaranteedApprovalCardRepository
import co.fentetia.legacy.cards.loan.loc.domain.model.LocGuaranteedApprovalCardModel
import co.fentetia.legacy.datasource.DataSource
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import co.fentetia.preferences.SecuritySettings
import io.reactivex.Single
import javax.inject.Inject

/**
 * The guaranteed-approval card's data (written from its generated factory, in the form of the
 * repayment card's repository beside it): with no stored session id it fails with
 * InvalidSessionException and never calls the API.
 */
class LocGuaranteedApprovalCardRepositoryImpl @Inject constructor(
    private val appInfoFactory: AppInfoDataFactory,
    private val locRepaymentCardApi: LocGuaranteedApprovalCardApi,
    private val localeManager: LocaleManager,
    private val securitySettings: SecuritySettings,
    private val dataMapper: LocGuaranteedApprovalCardDataMapper
) : DataSource(), LocGuaranteedApprovalCardRepository {

    override fun getCardData(): Single<LocGuaranteedApprovalCardModel> {
        val request = LocGuaranteedApprovalCardDataRequest(appInfoFactory.create())
        return securitySettings.sessionId()
            ?.let { sessionId ->
                locRepaymentCardApi.getCardData(localeManager.currentLocaleAsString, sessionId, request)
                    .mapDataOrDefineException()
                    .map { dataMapper.mapDataToDomain(it) }
            } ?: Single.error(InvalidSessionException("session is null"))
    }
}
