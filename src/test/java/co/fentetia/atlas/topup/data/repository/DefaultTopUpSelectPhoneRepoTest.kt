package co.fentetia.atlas.topup.data.repository

import co.fentetia.atlas.topup.data.model.SelectPhoneInfo
import co.fentetia.atlas.topup.data.model.TopUpCard
import co.fentetia.atlas.topup.data.model.TopUpProvider
import co.fentetia.atlas.topup.data.model.Transaction
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Mobile top-up: the select-phone screen reads the providers and the card's phones once, until refreshed or failed. */
@RunWith(RobolectricTestRunner::class)
class DefaultTopUpSelectPhoneRepoTest {

    private val phoneInfo = SelectPhoneInfo(
        enabled = true,
        limitAmount = Money.fromMinorUnit(50_000, CURRENCY_MX),
        accounts = emptyList(),
        usedAmount = Money.fromMinorUnit(10_000, CURRENCY_MX),
    )

    private class Providers(var answers: MutableList<RequestResult<List<TopUpProvider>>>) : TopUpProvidersRepo {
        var calls = 0
        override suspend fun getTopUpProviders(refresh: Boolean): RequestResult<List<TopUpProvider>> {
            calls++
            return answers.removeAt(0)
        }
    }

    private inner class Card : TopUpCardRepo {
        override suspend fun getSelectPhoneInfo(refresh: Boolean): RequestResult<SelectPhoneInfo> = RequestResult.Success(phoneInfo)
        override suspend fun getAllottedAmount(forceRefresh: Boolean): RequestResult<Money> = throw UnsupportedOperationException()
        override suspend fun getUsedAirtimeAmount(forceRefresh: Boolean): RequestResult<Money> = throw UnsupportedOperationException()
        override suspend fun getLimitAmount(forceRefresh: Boolean): RequestResult<Money> = throw UnsupportedOperationException()
        override suspend fun getAllTransactions(): RequestResult<List<Transaction>> = throw UnsupportedOperationException()
        override suspend fun getTopUpCardInfo(refresh: Boolean): RequestResult<TopUpCard> = throw UnsupportedOperationException()
        override suspend fun getLatestTransaction(refresh: Boolean): RequestResult<Transaction> = throw UnsupportedOperationException()
    }

    @Test
    fun `a loaded screen is served from the cache until a refresh is asked for`() = runBlocking {
        val providers = Providers(mutableListOf(RequestResult.Success(emptyList()), RequestResult.Success(emptyList())))
        val repo = DefaultTopUpSelectPhoneRepo(Card(), providers)

        val first = repo.getSelectPhoneDataInfo(refresh = false)
        val second = repo.getSelectPhoneDataInfo(refresh = false)

        assertEquals(phoneInfo, ((first as RequestResult.Success).data).selectPhoneInfo)
        assertEquals(first, second)
        assertEquals(1, providers.calls)

        repo.getSelectPhoneDataInfo(refresh = true)
        assertEquals(2, providers.calls)
    }

    @Test
    fun `a failed load is fetched again on the next read`() = runBlocking {
        val providers = Providers(mutableListOf(RequestResult.Error(IOException("offline")), RequestResult.Success(emptyList())))
        val repo = DefaultTopUpSelectPhoneRepo(Card(), providers)

        assertTrue(repo.getSelectPhoneDataInfo(refresh = false) is RequestResult.Error)
        val retried = repo.getSelectPhoneDataInfo(refresh = false)

        assertTrue(retried is RequestResult.Success)
        assertEquals(2, providers.calls)
    }
}
