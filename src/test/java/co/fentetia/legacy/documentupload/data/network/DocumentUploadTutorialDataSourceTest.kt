package co.fentetia.legacy.documentupload.data.network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.duf.upload.domain.models.DocumentUploadTutorialInfo
import co.fentetia.duf.upload.domain.models.DocumentUploadTutorialInfo.DocumentType
import co.fentetia.legacy.documentupload.data.mapper.DocumentUploadTutorialDataMapper
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import co.fentetia.utilities.encryption.Salt
import com.google.gson.JsonParser
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Locale

/** The document upload tutorial's data source: the documents that the server asks for, and the user's two answers. */
@RunWith(RobolectricTestRunner::class)
class DocumentUploadTutorialDataSourceTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private var answer = "{}"
    private val requests = mutableListOf<Pair<String, String>>()

    /** The server, answering as the test sets it and keeping each request's path and body. */
    private val api = Retrofit.Builder().baseUrl("http://legacy.test/")
        .client(OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            val body = Buffer().also { chain.request().body?.writeTo(it) }.readUtf8()
            requests += chain.request().url.encodedPath + "?" + chain.request().url.encodedQuery to body
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("-")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }).build())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build().create(DocumentUploadTutorialApi::class.java)

    private val english = object : LocaleManager {
        override fun getCurrentLocale() = Locale.ENGLISH
        override fun getLocaleTag() = "en-KE"
        override fun getDisplayLanguages() = arrayListOf("English")
        override fun getSupportedLocales() = arrayListOf(Locale.ENGLISH)
        override fun applyLocale(targetContext: Context) {}
    }

    private fun dataSource(sessionId: String): DocumentUploadTutorialDataSourceImpl {
        Salt.salt = "device-id-1"
        val settings = SecuritySettingsLegacy.getInstance(context)
        (settings as SecuritySettingsImpl).preferences.edit().putString("session_id", sessionId).commit()
        return DocumentUploadTutorialDataSourceImpl(AppInfoDataFactory(context, settings), api, english, settings, DocumentUploadTutorialDataMapper())
    }

    @Test
    fun `the tutorial lists the documents that the server asks for, skipping a type without its label`() {
        answer = """{"data": {"document_types_to_upload": [{"label": "Payslip", "value": "payslip"},
            {"label": null, "value": "bank_statement"}], "consent_to_data_processing": "I agree"}}"""

        val info = dataSource("session-1").getFinancialDocumentsToUpload().blockingGet()

        assertEquals(DocumentUploadTutorialInfo(listOf(DocumentType("payslip", "Payslip")), "I agree"), info)
        assertEquals("/v1/android/document_upload/tutorial?session_id=session-1", requests.single().first)
    }

    @Test
    fun `each way out sends its own answer to the same question`() {
        dataSource("session-1").submitWithoutDocuments().blockingAwait()
        dataSource("session-1").needTimeToGatherDocuments().blockingAwait()

        val answers = requests.map { (_, body) ->
            JsonParser.parseString(body).asJsonObject.getAsJsonObject("data").getAsJsonArray("FILE_UPLOAD").single().asJsonObject
        }
        assertEquals(listOf("submit_without_documents", "need_time_to_think"), answers.map { it["answer"].asString })
        assertEquals(setOf("need_to_gather_financial_documents"), answers.map { it["questions_server_id"].asString }.toSet())
    }
}
