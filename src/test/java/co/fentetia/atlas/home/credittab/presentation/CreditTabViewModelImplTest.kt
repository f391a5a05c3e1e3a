package co.fentetia.atlas.home.credittab.presentation

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.home.credittab.presentation.CreditTabViewModel.UiState
import co.fentetia.atlas.lps.core.data.local.LpsStorageImpl
import co.fentetia.atlas.lps.core.data.lpsGetAccount
import co.fentetia.atlas.lps.core.data.lpsRepo
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import co.fentetia.atlas.lps.core.domain.model.DrawConsentFlowType
import co.fentetia.atlas.lps.core.domain.model.PerformDrawData
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.GetUserIdUseCaseImpl
import co.fentetia.utilities.preferences.SecurePreferences
import java.time.LocalDate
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

/** The credit tab shows what the user's line calls for: its empty state, the line's details or the instalments' credit details. */
@RunWith(RobolectricTestRunner::class)
class CreditTabViewModelImplTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()
    private val services = server.signedUpServices(context)
    private val settings = SecuritySettingsLegacy.getInstance(context)
    private val repo = lpsRepo(services.create(LpsCoreNetworkApi::class.java) as LpsCoreNetworkApi, context.getSharedPreferences("credit_tab", Context.MODE_PRIVATE))

    @After
    fun stop() = server.close()

    private fun shown(): UiState {
        val viewModel = CreditTabViewModelImpl(GetUserIdUseCaseImpl(settings), lpsGetAccount(repo, settings, LpsStorageImpl(SecurePreferences(context))))
        viewModel.onResume()
        idleMainLooperUntil { viewModel.uiState.value != UiState.Loading }
        return viewModel.uiState.value
    }

    private fun drawnLine(product: ProductType) = runBlocking {
        val accountId = (repo.createAccountV2(settings.personId, product) as RequestResult.Success).data
        repo.acceptMultidrawLine(accountId)
        assertEquals(UiState.Empty, shown())
        val cycles = if (product == ProductType.INSTALLMENTS) 3 else null
        repo.draw(PerformDrawData(accountId, 120000.0, "MXn", LocalDate.now().plusDays(20).toString(), cycleCount = cycles, consentFlowType = DrawConsentFlowType.TALA))
        repo.consentDraw(accountId)
        server.lps.paidOut(accountId)
    }

    @Test
    fun `a one-draw line shows its line details once drawn, not before`() {
        drawnLine(ProductType.ONE_DRAW)
        assertTrue(shown() is UiState.LpsLineDetailsReady)
    }

    @Test
    fun `an instalments line shows the credit details once drawn`() {
        drawnLine(ProductType.INSTALLMENTS)
        assertEquals(UiState.CreditDetailsReady, shown())
    }
}
