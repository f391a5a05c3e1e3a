/*
 * Fetches the universal onboarding card status for the current session and maps it to a domain
 * UniversalOnboardingStatus. The request is built from app info and CARD_TYPE, then sent with the
 * current locale and session id. The resulting Single passes through the inherited
 * mapDataOrDefineException, and its payload is handed to UniversalOnboardingDataMapper.
 */
package co.fentetia.legacy.cards.universalonboarding.data

import co.fentetia.common.core.domain.exceptions.InvalidSessionException
import co.fentetia.preferences.SecuritySettings
import co.fentetia.legacy.cards.universalonboarding.data.network.UniversalOnboardCardApi
import co.fentetia.legacy.cards.universalonboarding.data.network.mapper.UniversalOnboardingDataMapper
import co.fentetia.legacy.cards.universalonboarding.data.network.model.UniversalOnboardingCardDataRequest
import co.fentetia.legacy.cards.universalonboarding.domain.UniversalOnboardingRepository
import co.fentetia.legacy.cards.universalonboarding.domain.model.UniversalOnboardingStatus
import co.fentetia.legacy.cards.universalonboarding.presentation.mvp.CARD_TYPE
import co.fentetia.legacy.datasource.DataSource
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import co.fentetia.common.core.i18n.LocaleManager

import javax.inject.Inject

import io.reactivex.Single

class UniversalOnboardingRepositoryImpl @Inject constructor(
    private val appInfoFactory: AppInfoDataFactory,
    private val securitySettings: SecuritySettings,
    private val localeManager: LocaleManager,
    private val universalOnboardCardApi: UniversalOnboardCardApi,
    private val universalOnboardingMapper: UniversalOnboardingDataMapper
) : DataSource(), UniversalOnboardingRepository {

    override fun getUniversalOnboardingStatus(): Single<UniversalOnboardingStatus> {
        // A null session short-circuits to a Single that errors with InvalidSessionException, so
        // no request is made. The error is returned inside the Single, not thrown.
        val sessionId = securitySettings.sessionId()
        return when {
            sessionId != null -> {
                val request = UniversalOnboardingCardDataRequest(
                    appInfo = appInfoFactory.create(),
                    cardType = CARD_TYPE
                )

                return mapDataOrDefineException(
                    universalOnboardCardApi.getCardData(
                        acceptLanguage = localeManager.currentLocaleAsString,
                        sessionId = sessionId,
                        request = request
                    )
                ).map {
                    // Exceptions thrown by the mapper, such as missing content or a missing
                    // amount, are caught by RxJava's map and arrive as an error on the returned
                    // Single.
                    universalOnboardingMapper.map(it.data)
                }
            }
            else -> Single.error<UniversalOnboardingStatus>(InvalidSessionException("session is null"))
        }
    }
}
