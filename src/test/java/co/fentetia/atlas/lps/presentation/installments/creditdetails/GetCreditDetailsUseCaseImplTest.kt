package co.fentetia.atlas.lps.presentation.installments.creditdetails

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.lps.core.data.local.LpsStorageImpl
import co.fentetia.atlas.lps.core.data.lpsGetAccount
import co.fentetia.atlas.lps.core.data.lpsRepo
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import co.fentetia.atlas.lps.core.domain.config.LpsCoreDomainConfig
import co.fentetia.atlas.lps.core.domain.model.DrawConsentFlowType
import co.fentetia.atlas.lps.core.domain.model.PerformDrawData
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.TransactionType
import co.fentetia.atlas.lps.core.domain.usecase.IsAccountStatusWithLoanActiveUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetBorrowingHistoryUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.LpsLineDetailsGetTransactionsUseCaseImpl
import co.fentetia.atlas.lps.presentation.installments.creditdetails.domain.usecase.GetCreditDetailsUseCase.ResultType
import co.fentetia.atlas.lps.presentation.installments.creditdetails.domain.usecase.GetCreditDetailsUseCaseImpl
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.ptp.data.mappers.AdjustmentMapper
import co.fentetia.ptp.data.mappers.PtpCreateMapper
import co.fentetia.ptp.data.mappers.PtpScheduleMapper
import co.fentetia.ptp.data.mappers.PtpStatusMapper
import co.fentetia.ptp.data.network.PtpApi
import co.fentetia.ptp.data.repositories.PtpNetworkDataSource
import co.fentetia.ptp.domain.models.PtpStatus
import co.fentetia.ptp.domain.usecases.GetPtpStatusUseCaseImpl
import co.fentetia.ptp.presentation.utils.StringProviderImpl
import kotlinx.coroutines.Dispatchers
import co.fentetia.utilities.preferences.SecurePreferences
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import standin.server.signedUpServices

/** Credit details: the user of an instalments line sees what they owe, its schedule and the withdrawal. */
@RunWith(RobolectricTestRunner::class)
class GetCreditDetailsUseCaseImplTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()
    private val services = server.signedUpServices(context)
    private val settings = SecuritySettingsLegacy.getInstance(context)
    private val repo = lpsRepo(services.create(LpsCoreNetworkApi::class.java) as LpsCoreNetworkApi, context.getSharedPreferences("lps_credit_details", Context.MODE_PRIVATE))

    private val useCase = GetCreditDetailsUseCaseImpl(
        settings,
        lpsGetAccount(repo, settings, LpsStorageImpl(SecurePreferences(context))),
        LpsLineDetailsGetTransactionsUseCaseImpl(repo),
        LpsGetBorrowingHistoryUseCaseImpl(repo, settings, LpsCoreDomainConfig.DEFAULT),
        GetPtpStatusUseCaseImpl(
            PtpNetworkDataSource(
                Dispatchers.Unconfined, services.create(PtpApi::class.java) as PtpApi, PtpStatusMapper(),
                PtpScheduleMapper(AdjustmentMapper(StringProviderImpl(context))), PtpCreateMapper(),
            )
        ),
        IsAccountStatusWithLoanActiveUseCaseImpl(),
    )

    @After
    fun stop() = server.close()

    @Test
    fun `an instalments line shows its limit until drawn, then the withdrawal, the schedule and the days to its due date`() = runBlocking {
        val accountId = (repo.createAccountV2(settings.personId, ProductType.INSTALLMENTS) as RequestResult.Success).data
        repo.acceptMultidrawLine(accountId)

        val empty = ((useCase.execute() as RequestResult.Success).data as ResultType.EmptyState).data
        assertEquals(500000L, empty.creditLimit.minorUnitAmount)
        assertEquals(ProductType.INSTALLMENTS, empty.productType)

        val due = LocalDate.now().plusDays(20)
        repo.draw(PerformDrawData(accountId, 120000.0, "MXn", due.toString(), cycleCount = 3, consentFlowType = DrawConsentFlowType.TALA))
        repo.consentDraw(accountId)
        server.lps.paidOut(accountId)

        val details = ((useCase.execute() as RequestResult.Success).data as ResultType.InfoObtained).data
        assertEquals(listOf(TransactionType.Withdraw to 120000L), details.transactions!!.map { it.type to it.amount.minorUnitAmount })
        assertEquals(1, details.repaymentSchedule.currentCycleNumber)
        assertEquals(-ChronoUnit.DAYS.between(LocalDate.now(), due).toInt(), details.daysPastDue)
        assertEquals(emptyList<Any>(), details.borrowingHistory)
        // No promise to pay was made on the line.
        assertEquals(PtpStatus.NoPtp(), details.ptpStatus)
    }
}
