package co.fentetia.atlas.lps.core.domain.usecase

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.consent.data.ConsentDataSource
import co.fentetia.atlas.consent.data.ConsentNetworkApi
import co.fentetia.atlas.consent.data.mappers.ConsentStartProcessHttpExceptionMapper
import co.fentetia.atlas.consent.data.mappers.ConsentStoreConsentHttpExceptionMapper
import co.fentetia.atlas.consent.data.network.mappers.ConsentStatusDomainMapper
import co.fentetia.atlas.consent.data.network.mappers.LatestPolicyToDomainMapper
import co.fentetia.atlas.consent.data.network.models.StoreConsentRequest
import co.fentetia.atlas.consent.domain.ConsentRepoImpl
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.LpsCheckConsentRequiredUseCase.ConsentRequiredResult
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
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

/** Before a draw, the line asks whether the user still has terms to accept, through the consent service. */
@RunWith(RobolectricTestRunner::class)
class LpsCheckConsentRequiredUseCaseImplTest {

    private val server = StandInServer().start()
    private val http = OkHttpClient()

    private val session: Pair<Long, String> = run {
        val phone = "5587654321"
        post("users/v3/users", """{"username":"$phone"}""")
        val data = post("authentication/v3/otp/session", """{"username":"$phone","otp":"${server.auth.sentOtp(phone)}"}""")
        data["userId"].asLong to data["sessionId"].asString
    }

    private val consentRepo = ConsentRepoImpl(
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

    private val account = Money.fromMajorUnit(0.0, CURRENCY_MX).let { zero ->
        LpsAccount(
            accountId = 314L, productType = ProductType.ONE_DRAW, userId = 42L, interestRate = 0.0,
            interestTaxRate = 0.0, processingFeeTaxRate = 0.0, accountStatus = AccountStatus.Unknown,
            creditLimit = zero, availableAmount = zero, principalBalance = zero, minimumDrawAmount = zero,
            payoffAmount = zero, maxPayoffAmount = zero, interestBalance = zero, taxBalance = zero,
            feeBalance = zero, lastInterestAccrualDate = null,
        )
    }

    @After
    fun stop() = server.close()

    @Test
    fun `terms not yet accepted are required for the account, and no longer once stored`() = runBlocking {
        val preferences = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("lps_consent_test", Context.MODE_PRIVATE)
        val useCase = LpsCheckConsentRequiredUseCaseImpl(true, SecuritySettingsImpl(preferences), consentRepo)
        val userId = session.first

        assertEquals(
            ConsentRequiredResult.Required(referenceId = "314"),
            (useCase.checkConsentRequiredForUser(userId, account) as RequestResult.Success).data,
        )

        assertTrue(consentRepo.getLatestPolicy("TERMS_AND_CONDITIONS") is RequestResult.Success)
        val terms = StoreConsentRequest(consent = true, referenceId = "314", referenceType = "LOAN_APPLICATION")
        assertTrue(consentRepo.storeUserConsentWithoutOtp("TERMS_AND_CONDITIONS", terms) is RequestResult.Success)
        assertEquals(
            ConsentRequiredResult.NotRequired,
            (useCase.checkConsentRequiredForUser(userId, account) as RequestResult.Success).data,
        )
    }
}
