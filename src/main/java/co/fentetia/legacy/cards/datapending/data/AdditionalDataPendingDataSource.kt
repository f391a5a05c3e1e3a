package co.fentetia.legacy.cards.datapending.data

import android.content.Context
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.cards.datapending.domain.AdditionalDataPendingModel
import co.fentetia.legacy.cards.datapending.domain.AdditionalDataPendingRepository
import co.fentetia.legacy.network.HttpClient
import co.fentetia.legacy.utilities.AppInfoHelper
import co.fentetia.legacy.utilities.TalaBuildConfig
import co.fentetia.preferences.SecuritySettings
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import org.json.JSONObject

private const val ADDITIONAL_DATA_PENDING_CARD_TYPE = "AdditionalDataPendingCard"

/**
 * The additional data pending card's content from the older card endpoint (written from its generated
 * factory, in the form of the document upload card's data source): the card's request under the
 * session, its answer mapped, a bad payload failing with the mapper's InvalidResponseException.
 */
class AdditionalDataPendingDataSource @Inject constructor(
    private val context: Context,
    @Named("makeHttp") private val makeHttp: HttpClient,
    private val securitySettings: SecuritySettings,
    private val dataMapper: AdditionalDataPendingDataToDomainMapper
) : AdditionalDataPendingRepository {

    override fun fetchHomeCardData(): Single<AdditionalDataPendingModel> =
        Maybe.fromCallable { makeHttp.makeRequest(requestJson(), cardUrl()) }
            .map { json -> dataMapper.map(JSONObject(json)) }
            .toSingle()

    private fun cardUrl() = TalaBuildConfig.getHost() + context.getString(StringIds.card_path) +
        "?session_id=${securitySettings.sessionId()}"

    private fun requestJson(): String {
        val appInfo = JSONObject().put("personID", securitySettings.personId)
        AppInfoHelper.addAppInfo(appInfo, context, -100)
        return JSONObject().put("card_type", ADDITIONAL_DATA_PENDING_CARD_TYPE).put("app_info", appInfo).toString()
    }
}
