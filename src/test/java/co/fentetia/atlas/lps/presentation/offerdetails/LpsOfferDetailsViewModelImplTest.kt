package co.fentetia.atlas.lps.presentation.offerdetails

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.lps.core.data.local.LpsStorageImpl
import co.fentetia.atlas.lps.core.data.lpsGetAccount
import co.fentetia.atlas.lps.core.data.lpsRepo
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.presentation.GetWithdrawNavigationEventUseCaseImpl
import co.fentetia.atlas.lps.core.presentation.LpsWithdrawNavigationEvent
import co.fentetia.atlas.lps.core.presentation.config.LpsCorePresentationUiConfig
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatterImpl
import co.fentetia.atlas.lps.presentation.analytics.OfferAmplitudeAnalyticsImpl
import co.fentetia.atlas.lps.presentation.config.LpsOfferDetailsUiConfig
import co.fentetia.atlas.lps.presentation.offerdetails.presentation.mapper.LpsOfferDetailsUiModelMapperImpl
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.utilities.preferences.SecurePreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/** Offer details: the user sees the approved line's offer, takes it, and goes on to choose the draw. */
@RunWith(RobolectricTestRunner::class)
class LpsOfferDetailsViewModelImplTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()
    private val services = server.signedUpServices(context)
    private val settings = SecuritySettingsLegacy.getInstance(context)
    private val repo = lpsRepo(services.create(LpsCoreNetworkApi::class.java) as LpsCoreNetworkApi, context.getSharedPreferences("lps_offer", Context.MODE_PRIVATE))
    private val viewModel = LpsOfferDetailsViewModelImpl(
        LpsOfferDetailsUiModelMapperImpl(LpsOfferDetailsUiConfig.standardGtConfig, LpsMoneyFormatterImpl(LpsCorePresentationUiConfig.withoutDecimalsPrimary)),
        repo,
        settings,
        lpsGetAccount(repo, settings, LpsStorageImpl(SecurePreferences(context))),
        OfferAmplitudeAnalyticsImpl(AnalyticsErrorMapper()),
        GetWithdrawNavigationEventUseCaseImpl(),
    )
    private val effects = mutableListOf<LpsOfferDetailsViewModel.Effect>()
    private val scope = CoroutineScope(Dispatchers.Main.immediate).also { it.launch { viewModel.effects.collect { e -> effects += e } } }

    @After
    fun stop() {
        scope.cancel()
        server.close()
    }


    @Test
    fun `taking the approved offer accepts the line and opens the draw's offer selection`() {
        val accountId = runBlocking { (repo.createAccountV2(settings.personId, ProductType.ONE_DRAW) as RequestResult.Success).data }

        viewModel.onOfferSelected(accountId, Money.fromMinorUnit(500000, CURRENCY_MX), ProductType.ONE_DRAW)
        val offer = viewModel.uiState.value.uiModel!!
        assertTrue(offer.amount, offer.amount.contains("5,000"))
        assertTrue(offer.maximumAmount, offer.maximumAmount.contains("20,000"))

        viewModel.reload()
        idleMainLooperUntil { effects.isNotEmpty() }

        val next = (effects.single() as LpsOfferDetailsViewModel.Effect.NavigateToWithdraw).event as LpsWithdrawNavigationEvent.LaunchOfferSelection
        assertEquals(accountId, next.drawAvailableData.accountId)
        assertEquals(500000L, next.drawAvailableData.availableAmount.minorUnitAmount)
        assertEquals(LpsOfferDetailsEventState.Finish, viewModel.eventState.value)
        assertEquals(false, viewModel.uiState.value.isLoading)
    }

    @Test
    fun `a line the server can't accept shows an error whose retry tries the acceptance again`() {
        viewModel.onOfferSelected(404L, Money.fromMinorUnit(500000, CURRENCY_MX), ProductType.ONE_DRAW)

        viewModel.reload()
        idleMainLooperUntil { effects.isNotEmpty() }
        val error = effects.single() as LpsOfferDetailsViewModel.Effect.ShowActionableError
        assertEquals(LpsOfferDetailsEventState.Idle, viewModel.eventState.value)

        error.reloadAction()
        idleMainLooperUntil { effects.size > 1 }
        assertTrue(effects[1] is LpsOfferDetailsViewModel.Effect.ShowActionableError)
    }
}
