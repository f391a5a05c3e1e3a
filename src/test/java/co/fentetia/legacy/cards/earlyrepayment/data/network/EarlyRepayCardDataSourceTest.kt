package co.fentetia.legacy.cards.earlyrepayment.data.network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.common.core.domain.exceptions.BadResponseException
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.legacy.cards.earlyrepayment.data.network.mapper.EarlyRepayBonusMapper
import co.fentetia.legacy.cards.earlyrepayment.domain.model.EarlyRepayBonus
import co.fentetia.legacy.datasource.exception.AccessForbiddenException
import co.fentetia.legacy.datasource.exception.ResourceNotFoundException
import co.fentetia.legacy.datasource.exception.SwitchToAtlasIsRequiredException
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import co.fentetia.utilities.encryption.Salt
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Locale

/** The older platform's early-repay card through its data source: the server's answer, or the error that each failed answer becomes. */
@RunWith(RobolectricTestRunner::class)
class EarlyRepayCardDataSourceTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private var answer: Pair<Int, String> = 200 to "{}"
    private var requestedPath = ""

    /** The server, answering as the test sets it. */
    private val api = Retrofit.Builder().baseUrl("http://legacy.test/")
        .client(OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            requestedPath = chain.request().url.encodedPath + "?" + chain.request().url.encodedQuery
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(answer.first).message("-")
                .body(answer.second.toResponseBody("application/json".toMediaType())).build()
        }).build())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build().create(EarlyRepayCardApi::class.java)

    private val english = object : LocaleManager {
        override fun getCurrentLocale() = Locale.ENGLISH
        override fun getLocaleTag() = "en-KE"
        override fun getDisplayLanguages() = arrayListOf("English")
        override fun getSupportedLocales() = arrayListOf(Locale.ENGLISH)
        override fun applyLocale(targetContext: Context) {}
    }

    private fun dataSource(sessionId: String): EarlyRepayCardDataSourceImpl {
        Salt.salt = "device-id-1"
        val settings = SecuritySettingsLegacy.getInstance(context)
        (settings as SecuritySettingsImpl).preferences.edit().putString("session_id", sessionId).commit()
        return EarlyRepayCardDataSourceImpl(AppInfoDataFactory(context, settings), api, english, settings, EarlyRepayBonusMapper())
    }

    private fun errorOf(code: Int, body: String): Throwable {
        answer = code to body
        return dataSource("session-1").getCardData().test().errors().single()
    }

    @Test
    fun `the card's bonus comes from the session's card data`() {
        answer = 200 to """{"data": {"content": {"early_repay_bonus": "150.5", "total_owed": "3000", "due_date": "2026-02-01", "due_amount": "2500"}}}"""

        val bonus = dataSource("session-1").getCardData().blockingGet()

        assertEquals(EarlyRepayBonus(150.5, "2026-02-01", 3000.0), bonus)
        assertEquals("/v1/android/card?session_id=session-1", requestedPath)
    }

    @Test
    fun `each failed answer becomes the error that the older screens handle`() {
        assertTrue(errorOf(403, "{}") is AccessForbiddenException)
        assertTrue(errorOf(404, "{}") is ResourceNotFoundException)
        assertTrue(errorOf(400, """{"errorCode": 40001}""") is SwitchToAtlasIsRequiredException)
        errorOf(500, """{"data": {"displayMsg": "Try again later"}}""").let {
            assertTrue(it is BadResponseException)
            assertEquals("Try again later", it.message)
        }
        errorOf(500, """{"errors": ["Internal error"]}""").let {
            assertTrue(it is InvalidResponseException)
            assertEquals("Internal error", it.message)
            assertEquals(500, (it as InvalidResponseException).httpStatusCode)
        }
        assertTrue(errorOf(200, """{"data": {}}""") is InvalidResponseException)
    }
}
