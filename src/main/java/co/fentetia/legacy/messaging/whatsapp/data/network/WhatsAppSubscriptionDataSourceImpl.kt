/*
 * Reads and writes the WhatsApp subscription setting over the network. Fetching the config maps it
 * to a Boolean and treats a not-found response as false. Updating sends the opt-in flag, wrapped
 * with app info, under the current locale. Both calls pass through mapDataOrDefineException from
 * BaseDataSource.
 */
package co.fentetia.legacy.messaging.whatsapp.data.network

import co.fentetia.legacy.datasource.BaseDataSource
import co.fentetia.legacy.datasource.exception.ResourceNotFoundException
import co.fentetia.legacy.messaging.whatsapp.data.network.model.WhatsAppConfigPutRequestData
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import co.fentetia.legacy.webapi.requests.BaseServerApiRequest
import id.LocaleManager
import io.reactivex.Completable
import io.reactivex.Single
import whatsappmapper.WhatsAppSubscriptionMapper
import whatsapprepository.WhatsAppSubscriptionRepository
import javax.inject.Inject

class WhatsAppSubscriptionDataSourceImpl @Inject constructor(
    private val appInfoFactory: AppInfoDataFactory,
    private val whatsAppSubscriptionApi: WhatsAppSubscriptionApi,
    private val localeManager: LocaleManager,
    private val mapper: WhatsAppSubscriptionMapper,
) : BaseDataSource(), WhatsAppSubscriptionRepository {

    /**
     * A ResourceNotFoundException becomes false, so a missing config means the user is not asked;
     * every other error is passed on unchanged.
     */
    private fun onWhatsAppConfigLoadError(e: Throwable): Single<Boolean> =
        when (e) {
            is ResourceNotFoundException -> Single.just(false)
            else -> Single.error(e)
        }

    override fun shouldAskForWhatsappSubscription(): Single<Boolean> =
        mapDataOrDefineException(whatsAppSubscriptionApi.fetchWhatsAppConfig())
            .map(mapper::map)
            .onErrorResumeNext(::onWhatsAppConfigLoadError)

    override fun updateWhatsAppSubscription(isEnabled: Boolean): Completable {
        val request = BaseServerApiRequest(
            appInfoFactory.create(),
            WhatsAppConfigPutRequestData(
                isOptIn = isEnabled,
            ),
        )
        val apiCall = whatsAppSubscriptionApi.putWhatsAppConfig(
            locale = localeManager.currentLocaleAsString,
            request = request,
        )

        // Callers only learn whether the call completed or failed, so the response data is
        // dropped.
        return mapDataOrDefineException(apiCall).ignoreElement()
    }
}
