package co.fentetia.atlas.topup.data.repository

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.simtools.TelephonyToolsImpl
import co.fentetia.atlas.topup.data.model.AllTransactionsMapper
import co.fentetia.atlas.topup.network.retrofit.topUpRemote
import co.fentetia.atlas.topup.data.model.AllottedAmountMapper
import co.fentetia.atlas.topup.data.model.LatestTransactionMapper
import co.fentetia.atlas.topup.data.model.LimitAmountMapper
import co.fentetia.atlas.topup.data.model.SelectPhoneInfoMapper
import co.fentetia.atlas.topup.data.model.SelectedTopUpPhone
import co.fentetia.atlas.topup.data.model.TopUpCardMapper
import co.fentetia.atlas.topup.data.model.TopUpOffersMapper
import co.fentetia.atlas.topup.data.model.TopUpProviderMapper
import co.fentetia.atlas.topup.data.model.UsedAmountMapper
import co.fentetia.atlas.topup.domain.GetTopUpCardUiStateUseCaseImpl
import co.fentetia.atlas.topup.preference.TopUpSecurePreferences
import co.fentetia.atlas.topup.ui.TopUpScreens
import co.fentetia.atlas.topup.ui.card.TopUpCardUiState
import co.fentetia.atlas.topup.ui.education.TopUpEducationUiState
import co.fentetia.atlas.topup.ui.education.TopUpEducationViewModelImpl
import co.fentetia.atlas.topup.ui.education.analytics.TopUpEducationAmplitudeHelper_Factory
import co.fentetia.atlas.topup.ui.education.analytics.TopUpEducationBrazeAnalytics
import co.fentetia.atlas.topup.ui.main.TopUpMainBottomSheetViewModelImpl
import co.fentetia.atlas.topup.ui.confirmation.TopUpConfirmationData
import co.fentetia.atlas.topup.paidOutLoan
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.MxFormat
import co.fentetia.common.permissions.PermissionsCheckerImpl
import co.fentetia.utilities.preferences.SecurePreferences
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import standin.server.signedUpServices

/** Mobile top-up through the app's repositories against the stand-in server: what a top-up costs leaves the card. */
@RunWith(RobolectricTestRunner::class)
class TopUpCardPurchaseTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start().also { it.paidOutLoan(context, it.signedUpServices(context)) }

    private val remote = topUpRemote(context)
    private val preferences = TopUpSecurePreferences(SecurePreferences(context), Gson())
    private val limit = LimitAmountMapper()
    private val used = UsedAmountMapper(limit, AllottedAmountMapper())
    private val card = DefaultTopUpCardRepo(
        remote, preferences, Dispatchers.IO, TopUpCardMapper(limit), limit,
        SelectPhoneInfoMapper(preferences, TelephonyToolsImpl(context, PermissionsCheckerImpl(context)), limit, used),
        LatestTransactionMapper(MxFormat), AllTransactionsMapper(MxFormat), AllottedAmountMapper(), used,
    )
    private val providers = DefaultTopUpProvidersRepo(remote, Dispatchers.IO, preferences, TopUpProviderMapper())
    private val selectPhone = DefaultTopUpSelectPhoneRepo(card, providers)
    private val cardState = GetTopUpCardUiStateUseCaseImpl(card, Dispatchers.IO)

    @After
    fun stop() = server.close()

    @Test
    fun `a phone topped up with a carrier's recommended plan is paid from the card, which then offers what is left`() = runBlocking {
        val fresh = cardState(refresh = true) as TopUpCardUiState.Eligible
        val phoneData = (selectPhone.getSelectPhoneDataInfo(refresh = true) as RequestResult.Success).data
        assertEquals(fresh.offerAmount, phoneData.selectPhoneInfo.limitAmount)

        val carrier = (providers.getTopUpProviders(refresh = true) as RequestResult.Success).data.first()
        val plan = (DefaultTopUpOffersRepo(remote, Dispatchers.IO, TopUpOffersMapper()).getTopUpOffers(carrier.id, refresh = true) as RequestResult.Success)
            .data.recommended.single()
        val phone = SelectedTopUpPhone(phoneData.selectPhoneInfo.limitAmount, "5512345678", carrier, phoneData.selectPhoneInfo.usedAmount)
        assertTrue(DefaultTopUpConfirmationRepo(remote, Dispatchers.IO).initiateTopUp(TopUpConfirmationData(plan, phone)) is RequestResult.Success)

        val after = cardState(refresh = true) as TopUpCardUiState.PartialEligible
        assertEquals(fresh.offerAmount - plan.amount, after.offerAmount)
        val info = (selectPhone.getSelectPhoneDataInfo(refresh = true) as RequestResult.Success).data.selectPhoneInfo
        assertEquals(plan.amount, info.usedAmount)
        assertEquals(listOf("5512345678"), info.accounts.map { it.accountNumber })
    }

    @Test
    fun `the top-up sheet opens on how it works until that screen has shown the card, then on the phone choice`() {
        val sheet = TopUpMainBottomSheetViewModelImpl(card)
        sheet.resolveStartScreen()
        assertEquals(TopUpScreens.EDUCATION, sheet.screens.value)

        val education = TopUpEducationViewModelImpl(card, TopUpEducationAmplitudeHelper_Factory().get(),
            object : TopUpEducationBrazeAnalytics { override fun logBrazeEvent(event: String, properties: Map<*, *>) = Unit }, cardState)
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (education.uiState.value is TopUpEducationUiState.CardUiState) {
                sheet.resolveStartScreen()
                return assertEquals(TopUpScreens.SELECT_PHONE, sheet.screens.value)
            }
            Thread.sleep(10)
        }
        fail("the education screen never showed the card: ${education.uiState.value}")
    }
}
