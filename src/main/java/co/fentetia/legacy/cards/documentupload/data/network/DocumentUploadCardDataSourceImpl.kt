/*
 * Fetches the document upload card from the backend. A JSON body naming the card type and carrying
 * app info is sent through the injected HttpClient. The URL is built from the host, a string
 * resource path and the session id. The reply goes through ResponseParser and is then mapped to
 * the domain model. The request runs lazily, so nothing is sent until the result is subscribed to.
 */
package co.fentetia.legacy.cards.documentupload.data.network

import android.content.Context
import co.fentetia.preferences.SecuritySettings
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.cards.documentupload.data.DocumentUploadCardDataSource
import co.fentetia.legacy.cards.documentupload.data.network.mapper.DocumentUploadCardToDomainMapper
import co.fentetia.legacy.cards.documentupload.domain.model.DocumentUploadCardModel
import co.fentetia.legacy.datasource.BaseDataSource2
import co.fentetia.legacy.network.HttpClient
import co.fentetia.legacy.utilities.AppInfoHelper
import co.fentetia.legacy.utilities.ResponseParser
import co.fentetia.legacy.utilities.TalaBuildConfig
import javax.inject.Inject
import javax.inject.Named
import io.reactivex.Maybe
import m.b.y
import org.json.JSONObject

private const val DOCUMENT_UPLOAD_CARD_TYPE = "FinancialDocumentUploadCard"

class DocumentUploadCardDataSourceImpl @Inject constructor(
        private val context: Context,
        @Named("makeHttp") private val makeHttp: HttpClient,
        private val securitySettings: SecuritySettings,
        private val dataMapper: DocumentUploadCardToDomainMapper
): BaseDataSource2(), DocumentUploadCardDataSource {
    override fun getCardData(): y<DocumentUploadCardModel> {
        // If makeRequest returns null, fromCallable completes empty, and toSingle then signals
        // NoSuchElementException instead of a value.
        return Maybe.fromCallable {
            makeHttp.makeRequest(createCardDataRequestJson(context), buildCardUrl())
        }
                .map { json -> dataMapper.map(ResponseParser.parse(json)) }
                .toSingle()
    }

    /**
     * For example, host "h/" and path "p" yield "h/p?session_id=" followed by the current session
     * id.
     */
    private fun buildCardUrl() = TalaBuildConfig.getHost() + context.getString(StringIds.document_upload_card_path) + "?" +
            "session_id=${securitySettings.sessionId()}"

    private fun createCardDataRequestJson(context: Context): String {
        val appInfo = JSONObject()
        appInfo.put("personID", securitySettings.personId)
        val requestBody = JSONObject()
        requestBody.put("card_type", DOCUMENT_UPLOAD_CARD_TYPE)
        // App details are added to the same appInfo object that already holds personID. The body
        // becomes {"card_type": ..., "app_info": {personID, ...}}.
        AppInfoHelper.addAppInfo(appInfo, context, -100)
        requestBody.put("app_info", appInfo)

        return requestBody.toString()
    }
}
