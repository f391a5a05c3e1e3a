package co.fentetia.atlas.topup.network.retrofit

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.network.AppOkHttpDecorator
import co.fentetia.atlas.topup.data.model.SelectedTopUpPhone
import co.fentetia.atlas.topup.data.model.TopUpOffer
import co.fentetia.atlas.topup.data.model.TopUpProvider
import co.fentetia.atlas.topup.network.model.TopUpCardStatus
import co.fentetia.atlas.topup.ui.confirmation.TopUpConfirmationData
import co.fentetia.atlas.topup.paidOutLoan
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.demo.DemoModeStatus
import co.fentetia.demo.request.RequestIdProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import standin.server.signedUpServices

/** Phone top-ups through the app's Retrofit remote, in a signed-up user's session, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RetrofitTopUpRemoteTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start().also { it.paidOutLoan(context, it.signedUpServices(context)) }

    private val remote = topUpRemote(context)

    @After
    fun stop() = server.close()

    private suspend fun topUp(phone: String, offer: TopUpOffer) = remote.initiateTopUp(
        TopUpConfirmationData(offer, SelectedTopUpPhone(offer.amount, phone, TopUpProvider.unknown(), Money.fromMinorUnit(0, CURRENCY_MX)))
    )

    @Test
    fun `a phone is topped up with a carrier's offer, paid from the card, and listed among the user's accounts`() = runBlocking {
        val carrier = (remote.getTopUpProviders() as RequestResult.Success).data.data!!.providers.first()
        val offers = (remote.getNetworkOffers(carrier.id!!) as RequestResult.Success).data.data!!.offers
        val recommended = offers.single { it.isRecommended == true }
        val before = (remote.getCardInfo() as RequestResult.Success).data.data!!
        assertEquals(TopUpCardStatus.ELIGIBLE, before.status)

        val offer = TopUpOffer(recommended.code!!, recommended.description!!, Money.fromMinorUnit(recommended.offerAmount!!.amount!!.toLong(), CURRENCY_MX))
        assertTrue(topUp("5512345678", offer) is RequestResult.Success)

        val card = (remote.getCardInfo() as RequestResult.Success).data.data!!
        assertEquals(TopUpCardStatus.PARTIALLY_EXHAUSTED, card.status)
        assertEquals(before.limitAmount!!.amount!! - recommended.offerAmount!!.amount!!, card.limitAmount!!.amount)
        assertEquals(listOf("5512345678"), card.transactions!!.map { it.accountNumber })
        val accounts = (remote.getAccounts() as RequestResult.Success).data.data!!.accounts
        assertEquals(listOf("5512345678" to carrier.id), accounts.map { it.accountNumber to it.providerId })
    }

    @Test
    fun `a top-up over what is left on the card, or of an offer that doesn't exist, is an error`() = runBlocking {
        val largest = (remote.getNetworkOffers(1) as RequestResult.Success).data.data!!.offers.maxBy { it.offerAmount!!.amount!! }
        val offer = TopUpOffer(largest.code!!, largest.description!!, Money.fromMinorUnit(largest.offerAmount!!.amount!!.toLong(), CURRENCY_MX))

        assertTrue(topUp("5512345678", offer) is RequestResult.Success)
        assertTrue(topUp("5512345678", offer) is RequestResult.Error)
        assertTrue(topUp("5512345678", offer.copy(code = "TELCEL7")) is RequestResult.Error)
        assertTrue(remote.getNetworkOffers(providerId = 99) is RequestResult.Error)
    }
}

/** The top-up remote as the graph builds it, on the signed-up session's settings. */
internal fun topUpRemote(context: Context) = RetrofitTopUpRemote(
    AppOkHttpDecorator(),
    SecuritySettingsLegacy.getInstance(context) as SecuritySettingsImpl,
    Dispatchers.IO,
    object : RequestIdProvider {},
    object : DemoModeStatus {},
)
