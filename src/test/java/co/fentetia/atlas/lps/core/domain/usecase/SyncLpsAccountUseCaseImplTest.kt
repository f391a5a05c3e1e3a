package co.fentetia.atlas.lps.core.domain.usecase

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.lps.core.data.LpsDismissalRepoImpl
import co.fentetia.atlas.lps.core.data.lpsRepo
import co.fentetia.atlas.lps.core.data.local.LpsStorageImpl
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import co.fentetia.atlas.lps.core.domain.analytics.SyncLpsAccountAnalyticsImpl
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCase.LpsSyncResult
import co.fentetia.common.core.time.domain.GetCurrentTimeUseCase
import co.fentetia.preferences.PersonIdStorage
import co.fentetia.utilities.preferences.SecurePreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Syncing the user's line at the start: the assigned product, then the line's account id is kept. */
@RunWith(RobolectricTestRunner::class)
class SyncLpsAccountUseCaseImplTest {
    private val requests = mutableListOf<Request>()
    private var product = "onedraw"

    private val api: LpsCoreNetworkApi = Retrofit.Builder()
        .baseUrl("http://localhost/")
        .addConverterFactory(GsonConverterFactory.create())
        .client(
            OkHttpClient.Builder().addInterceptor { chain ->
                val request = chain.request()
                requests += request
                val json = when (request.url.encodedPath) {
                    "/lps/user/7/product" -> """{"data":{"product":"$product"}}"""
                    "/lps/v3/accounts" -> """{"data":{"results":[{"accountId":31,"userId":7,"productType":"onedraw",
                        "accountStatus":"draw_available","creditLimit":{"amount":500000,"isoCode":"MXn"},
                        "availableAmount":{"amount":350000,"isoCode":"MXn"},"minimumDrawAmount":{"amount":50000,"isoCode":"MXn"},
                        "outstandingBalances":{"principalBalance":{"amount":150000,"isoCode":"MXn"},"totalBalance":{"amount":162000,"isoCode":"MXn"}}}]}}"""
                    else -> "{}"
                }
                Response.Builder()
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .code(200)
                    .message("answer")
                    .body(json.toResponseBody("application/json".toMediaType()))
                    .build()
            }.build()
        )
        .build()
        .create(LpsCoreNetworkApi::class.java)

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private val repo = lpsRepo(api, context.getSharedPreferences("lps_sync_test", Context.MODE_PRIVATE))

    private fun sync(): Pair<LpsSyncResult, LpsStorageImpl> {
        co.fentetia.utilities.encryption.Salt.salt = "device-id-1"
        val preferences = SecurePreferences(context)
        val storage = LpsStorageImpl(preferences)
        storage.saveAccountId(99L)
        LpsDismissalRepoImpl(storage, Dispatchers.Unconfined).let { runBlocking { it.markDueInformationCardDismissed(true, null) } }
        val syncProduct = SyncLpsProductUseCaseImpl(repo, storage, SyncLpsAccountAnalyticsImpl(), MapSyncLpsErrorTypeUseCaseImpl())
        val getAccount = LpsGetAccountUseCaseImpl(
            repo,
            syncProduct,
            GetDrawnAccountWithRepaymentScheduleUseCaseImpl(
                GetOneDrawDrawnRepaymentScheduleUseCaseImpl(
                    LpsGetDrawnAmortizationScheduleUseCaseImpl(repo, LpsCalculateAdditionalServicesFeesUseCaseImpl())
                ),
                GetInstallmentsDrawnRepaymentScheduleUseCaseImpl(LpsGetRepaymentScheduleUseCaseImpl(repo)),
            ),
            GetLpsRepaymentInformationUseCaseImpl(
                GetLpsRepaymentOneDrawInformationUseCaseImpl(),
                GetLpsRepaymentInstallmentsInformationUseCaseImpl(object : GetCurrentTimeUseCase { override fun getCurrentTimeMillis() = System.currentTimeMillis() }),
            ),
            CheckRepeatBorrowerUseCaseImpl(repo, object : PersonIdStorage { override val personId = 7L }),
        )
        val useCase = SyncLpsAccountUseCaseImpl(
            storage = storage,
            analytics = SyncLpsAccountAnalyticsImpl(),
            lpsGetAccountUseCase = getAccount,
            lpsCreateAccountUseCase = LpsCreateAccountUseCaseImpl(storage, repo, syncProduct),
            mapSyncLpsErrorUseCase = MapSyncLpsErrorTypeUseCaseImpl(),
            syncLpsProductUseCase = syncProduct,
            markDueBannerDismissedUseCase = MarkDueBannerDismissedUseCaseImpl(LpsDismissalRepoImpl(storage, Dispatchers.Unconfined)),
        )
        return runBlocking { useCase.execute(7L) } to storage
    }

    @Test
    fun `a line product is synced by keeping the user's latest account and its product and showing the due banner again`() {
        val (result, storage) = sync()

        assertEquals(LpsSyncResult.Success(ProductType.ONE_DRAW), result)
        assertEquals(31L, storage.getAccountId())
        assertEquals(ProductType.ONE_DRAW, storage.getProductType())
        assertEquals(listOf("/lps/user/7/product", "/lps/v3/accounts"), requests.map { it.url.encodedPath })
        assertEquals("7", requests.last().url.queryParameter("userId"))
        assertEquals(false, storage.preferences.getBoolean("lps_due_information_card_dismissed", true))
    }

    @Test
    fun `a loan product keeps no line account and asks for none`() {
        product = "loan"

        val (result, storage) = sync()

        assertEquals(LpsSyncResult.Success(ProductType.LOAN), result)
        assertEquals(-1L, storage.getAccountId())
        assertEquals(listOf("/lps/user/7/product"), requests.map { it.url.encodedPath })
    }
}
