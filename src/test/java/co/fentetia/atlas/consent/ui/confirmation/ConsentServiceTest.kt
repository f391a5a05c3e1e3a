package co.fentetia.atlas.consent.ui.confirmation

import co.fentetia.atlas.consent.data.ConsentDataSource
import co.fentetia.atlas.consent.data.ConsentNetworkApi
import co.fentetia.atlas.consent.data.exceptions.ConsentInvalidOtpException
import co.fentetia.atlas.consent.data.mappers.ConsentStartProcessHttpExceptionMapper
import co.fentetia.atlas.consent.data.mappers.ConsentStoreConsentHttpExceptionMapper
import co.fentetia.atlas.consent.data.network.mappers.ConsentStatusDomainMapper
import co.fentetia.atlas.consent.data.network.mappers.LatestPolicyToDomainMapper
import co.fentetia.atlas.consent.data.network.models.StoreConsentRequest
import co.fentetia.atlas.consent.domain.ConsentRepoImpl
import co.fentetia.atlas.consent.domain.StoreUserConsentUseCaseImpl
import co.fentetia.common.core.data.network.RequestResult
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.server.StandInServer

/** The consent service's calls through the consent repository against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ConsentServiceTest {

    private val server = StandInServer().start()
    private val http = OkHttpClient()

    /** A signed-up user's session, opened with the OTP the server sent: its user id and session id. */
    private val session: Pair<Long, String> = run {
        val phone = "5512345678"
        post("users/v3/users", """{"username":"$phone"}""")
        val data = post("authentication/v3/otp/session", """{"username":"$phone","otp":"${server.auth.sentOtp(phone)}"}""")
        data["userId"].asLong to data["sessionId"].asString
    }

    // The app's session header, as its session interceptor sets it.
    private val repo = ConsentRepoImpl(
        ConsentDataSource(
            Retrofit.Builder().baseUrl(server.url)
                .client(OkHttpClient.Builder().addInterceptor { chain ->
                    chain.proceed(chain.request().newBuilder().header("X-Session-ID", session.second).build())
                }.build())
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(ConsentNetworkApi::class.java)
        ),
        LatestPolicyToDomainMapper(), ConsentStatusDomainMapper(),
        ConsentStartProcessHttpExceptionMapper(), ConsentStoreConsentHttpExceptionMapper(), Dispatchers.Unconfined,
    )

    private fun post(path: String, json: String): JsonObject =
        http.newCall(Request.Builder().url(server.url + path).post(json.toRequestBody("application/json".toMediaType())).build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asJsonObject }

    @After
    fun stop() = server.close()

    @Test
    fun `the loan's consent is stored only with the code sent, and accepted terms are no longer required`() = runBlocking {
        val userId = session.first
        assertTrue((repo.getUserConsent(userId) as RequestResult.Success).data.isRequired)

        assertTrue(repo.startConsentProcess("CDC") is RequestResult.Success)
        val policy = (repo.getLatestPolicy("CDC") as RequestResult.Success).data
        assertEquals("OTP", policy.verificationType)
        assertEquals(listOf(server.url + "policies/cdc-request.html", server.url + "policies/cdc-confirmation.html"), policy.steps.map { it.url })

        val code = server.consents.sentCode(userId, "CDC")!!
        val storeConsent = StoreUserConsentUseCaseImpl(repo)
        val wrong = storeConsent.storeUserConsent("Ana Lopez", if (code == "000000") "111111" else "000000", "loan-42")
        assertTrue((wrong as RequestResult.Error).throwable is ConsentInvalidOtpException)
        assertTrue(storeConsent.storeUserConsent("Ana Lopez", code, "loan-42") is RequestResult.Success)

        // The terms are accepted without a code, as the one-draw consent screen stores them.
        assertTrue(repo.getLatestPolicy("TERMS_AND_CONDITIONS") is RequestResult.Success)
        val terms = StoreConsentRequest(consent = true, referenceId = "loan-42", referenceType = "LOAN_APPLICATION")
        assertTrue(repo.storeUserConsentWithoutOtp("TERMS_AND_CONDITIONS", terms) is RequestResult.Success)
        assertEquals(false, (repo.getUserConsent(userId) as RequestResult.Success).data.isRequired)
    }
}
