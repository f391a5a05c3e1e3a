package co.fentetia.atlas.lps.presentation.borrowinghistory

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.lps.core.config.ExternalStatusFilter
import co.fentetia.atlas.lps.core.data.lpsRepo
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import co.fentetia.atlas.lps.core.domain.config.LpsCoreDomainConfig
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetBorrowingHistoryUseCaseImpl
import co.fentetia.atlas.lps.presentation.borrowinghistory.analytics.LpsBorrowingHistoryAmplitudeAnalytics
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.preferences.PersonIdStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import standin.server.idleMainLooperUntil

/** Borrowing history: the user opens the list of repaid lines and picks one to see its details. */
@RunWith(RobolectricTestRunner::class)
class LpsBorrowingHistoryViewModelImplTest {
    private var answer: Pair<Int, String> = 200 to "{}"
    private val tracked = mutableListOf<String>()

    private val api: LpsCoreNetworkApi = Retrofit.Builder()
        .baseUrl("http://localhost/")
        .addConverterFactory(GsonConverterFactory.create())
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                .code(answer.first).message("answer")
                .body(answer.second.toResponseBody("application/json".toMediaType())).build()
        }.build())
        .build()
        .create(LpsCoreNetworkApi::class.java)

    private val viewModel = LpsBorrowingHistoryViewModelImpl(
        analytics = object : LpsBorrowingHistoryAmplitudeAnalytics {
            override fun trackEvent(name: String) { tracked += name }
        },
        borrowingHistoryUseCase = LpsGetBorrowingHistoryUseCaseImpl(
            lpsRepo(api, ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("lps_history_test", Context.MODE_PRIVATE)),
            object : PersonIdStorage { override val personId = 7L },
            LpsCoreDomainConfig.DEFAULT.copy(legacyExternalStatusFilter = ExternalStatusFilter.Repaid),
        ),
    )

    private val account = Money.fromMajorUnit(0.0, CURRENCY_MX).let { zero ->
        LpsAccount(
            accountId = 40L, productType = ProductType.ONE_DRAW, userId = 7L, interestRate = 0.0,
            interestTaxRate = 0.0, processingFeeTaxRate = 0.0, accountStatus = AccountStatus.Unknown,
            creditLimit = zero, availableAmount = zero, principalBalance = zero, minimumDrawAmount = zero,
            payoffAmount = zero, maxPayoffAmount = zero, interestBalance = zero, taxBalance = zero,
            feeBalance = zero, lastInterestAccrualDate = null,
        )
    }

    private fun day(offset: Int): String = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
        .format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, offset) }.time)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()


    @Test
    fun `selecting the account lists its repaid lines, and a picked line opens its details for the account's product`() {
        answer = 200 to """{"data":{"results":[{"accountId":41,"userId":7,"productType":"onedraw","accountStatus":"closed",
            "activatedOn":"${day(-40)}T00:00:00Z","repaidOn":"${day(-12)}T12:00:00Z","closedOn":"${day(-12)}T12:00:00Z",
            "dueSchedule":[{"targetDueDate":"${day(-10)}"}],"outstandingBalances":{"totalBalance":{"amount":0,"isoCode":"MXn"}},
            "accumulatedAmounts":{"principalAccumulated":{"amount":100000,"isoCode":"MXn"}}}]}}"""
        val progress = mutableListOf<Boolean>()
        viewModel.loadingState.observeForever { progress += it }
        val effects = mutableListOf<LpsBorrowingHistoryViewModel.Effect>()
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch { viewModel.effects.collect { effects += it } }

        viewModel.onAccountSelected(account)
        idleMainLooperUntil { viewModel.historyList.value != null }

        val history = viewModel.historyList.value!!
        assertEquals(listOf(41L), history.map { it.id })
        assertEquals(listOf(true, false), progress)
        assertEquals(listOf("loan_borrowing_history_viewed"), tracked)

        viewModel.onItemClicked(history.single())
        idle()
        assertEquals(listOf(LpsBorrowingHistoryViewModel.Effect.ShowDetails(history.single(), ProductType.ONE_DRAW)), effects)
        scope.cancel()
    }

    @Test
    fun `a failed load hides the progress and shows the error instead of a list`() {
        answer = 500 to """{"metadata":{"statusCode":500,"message":"down"}}"""
        var errors = 0
        viewModel.errorEvent.observeForever { errors++ }
        val progress = mutableListOf<Boolean>()
        viewModel.loadingState.observeForever { progress += it }

        viewModel.onAccountSelected(account)
        idleMainLooperUntil { errors > 0 }

        assertEquals(1, errors)
        assertEquals(listOf(true, false), progress)
        assertNull(viewModel.historyList.value)
    }
}
