package co.fentetia.atlas.lps.domain.usecase

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.lps.core.data.local.LpsStorageImpl
import co.fentetia.atlas.lps.core.data.lpsGetAccount
import co.fentetia.atlas.lps.core.data.lpsRepo
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.DrawConsentFlowType
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.exceptions.AccountInWrongStateException
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.utilities.isSameDate
import co.fentetia.utilities.preferences.SecurePreferences
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import standin.server.signedUpServices

/** The line summary's data: the draw that waits on the user's consent, with the fees of its due date. */
@RunWith(RobolectricTestRunner::class)
class LpsLineSummaryDataRetrieverUseCaseImplTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()
    private val services = server.signedUpServices(context)
    private val settings = SecuritySettingsLegacy.getInstance(context)
    private val repo = lpsRepo(services.create(LpsCoreNetworkApi::class.java) as LpsCoreNetworkApi, context.getSharedPreferences("lps_summary", Context.MODE_PRIVATE))
    private val retriever = LpsLineSummaryDataRetrieverUseCaseImpl(
        lpsGetAccount(repo, settings, LpsStorageImpl(SecurePreferences(context))),
        TotalAmountCalculationUseCaseImpl(repo),
        settings,
        false,
    )

    @After
    fun stop() = server.close()

    @Test
    fun `a drawn amount waiting on consent is summed up with the fees of its due date, a line not drawn is refused`() = runBlocking {
        val accountId = (repo.createAccountV2(settings.personId, ProductType.ONE_DRAW) as RequestResult.Success).data
        repo.acceptMultidrawLine(accountId)
        val notDrawn = retriever() as LpsLineSummaryDataRetrieverUseCase.LineSummaryDataRetrieveResult.Error
        assertTrue(notDrawn.throwable is AccountInWrongStateException)

        val dueDate = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 20) }.time
        val amount = Money.fromMinorUnit(300000, CURRENCY_MX)
        ConfirmDrawUseCaseImpl(repo, DrawConsentFlowType.TALA).confirmDraw(accountId, amount, dueDate, null)

        val data = (retriever() as LpsLineSummaryDataRetrieverUseCase.LineSummaryDataRetrieveResult.Success).data
        val consent = data.lpsAccount.accountStatus as AccountStatus.DrawConsent
        assertEquals(amount, consent.amount)
        assertTrue(consent.dueDate.isSameDate(dueDate))
        assertTrue(data.projectedFee.date.isSameDate(dueDate))
        assertEquals(amount.minorUnitAmount, data.projectedFee.totalPrincipal!!.minorUnitAmount)
        assertTrue(data.projectedFee.totalBalance > amount)
    }
}
