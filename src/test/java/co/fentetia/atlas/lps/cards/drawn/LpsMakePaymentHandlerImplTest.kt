package co.fentetia.atlas.lps.cards.drawn

import android.app.Activity
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.analytics.braze.BrazeInitializer
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.android.core.domain.config.LpsCashinFlowType
import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider.Status
import co.fentetia.atlas.deeplink.MainCardProgressStatusProviderImpl
import co.fentetia.atlas.home.domain.usecase.CashInDestinationUseCaseImpl
import co.fentetia.atlas.home.presentation.lps.payment.LpsPaymentHooksImpl
import co.fentetia.atlas.interruption.data.InterruptionRemoteDataSourceImpl
import co.fentetia.atlas.interruption.data.InterruptionService
import co.fentetia.atlas.interruption.data.ServiceInterruptionDataToDomainMapper
import co.fentetia.atlas.interruption.data.repository.InterruptionRepoImpl
import co.fentetia.atlas.lps.cards.drawn.analytics.LpsDrawnCardAmplitudeAnalyticsImpl
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import co.fentetia.atlas.lps.core.analytics.LpsCardAnalyticsState
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.CashInDestination
import co.fentetia.atlas.lps.core.domain.usecase.GetMaxAmountForRepaymentUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.GetOutstandingBalanceUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentHooks
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsServiceInterruptionDetectionUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.LpsServiceInterruptionReporterUseCaseImpl
import co.fentetia.atlas.lps.presentation.serviceinterruption.LpsServiceInterruptionActivity
import co.fentetia.atlas.lps.presentation.serviceinterruption.LpsServiceInterruptionNavigatorImpl
import co.fentetia.atlas.tiab.cashin.data.experiment.CashInExperimentsRepoImpl
import co.fentetia.atlas.tiab.cashin.data.experiment.CashInFlagsLocalDataSourceImpl
import co.fentetia.atlas.tiab.cashin.data.experiment.CiUxThreeIterationEnabledMode
import co.fentetia.atlas.tiab.cashin.domain.experiment.IsCiUxThreeIterationEnabledUseCaseImpl
import co.fentetia.cashin.domain.usecase.CITiabFeatureProviderMode
import co.fentetia.cashin.domain.usecase.IsCiTiabEnabledUseCaseImpl
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.utilities.time.SystemClockWrapperImpl
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import standin.server.signedUpServices

/** Repaying from the drawn line's card: unless repayments are interrupted, the cash-in flow's destination is resolved. */
@RunWith(RobolectricTestRunner::class)
class LpsMakePaymentHandlerImplTest {
    private fun mxn(amount: Double) = Money.fromMajorUnit(amount, CURRENCY_MX)

    private val clicks = mutableListOf<String>()
    private val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val progress = MainCardProgressStatusProviderImpl()

    private fun handler(server: StandInServer, flowType: LpsCashinFlowType, uxThree: CiUxThreeIterationEnabledMode): LpsMakePaymentHandlerImpl {
        val service = server.signedUpServices(ApplicationProvider.getApplicationContext<Context>())
            .create(InterruptionService::class.java) as InterruptionService
        val repo = InterruptionRepoImpl(InterruptionRemoteDataSourceImpl(service), ServiceInterruptionDataToDomainMapper())
        val experiments = CashInExperimentsRepoImpl(CashInFlagsLocalDataSourceImpl(uxThree, false))
        val hooks = LpsPaymentHooksImpl(
            CashInDestinationUseCaseImpl(
                GetOutstandingBalanceUseCaseImpl(),
                IsCiTiabEnabledUseCaseImpl(CITiabFeatureProviderMode.ENABLED, experiments),
                IsCiUxThreeIterationEnabledUseCaseImpl(experiments),
            ),
            object : LpsPaymentUseCase {
                override suspend fun execute(outstandingBalance: Money, paymentAmount: Money, accountId: Long, dueDate: Date, productType: ProductType) =
                    Result.failure<CashInDestination>(AssertionError("the loans flow is not taken"))
            },
            GetMaxAmountForRepaymentUseCaseImpl(),
            flowType,
        )
        return LpsMakePaymentHandlerImpl(
            LpsDrawnCardAmplitudeAnalyticsImpl(),
            object : BrazeUserTracker {
                override fun logEvent(event: String) = Unit
                override fun logEventWithProperties(event: String, properties: Map<String, Any?>) { clicks += event }
                override fun setUserAttributes() = Unit
                override fun changeUser(brazeInitializer: BrazeInitializer, brazeExternalId: String) = Unit
            },
            object : HomeAmplitudeAnalyticsV2 {
                override fun logHomeViewedEvent() = Unit
                override fun logInviteCardClicked() = Unit
                override fun logLpsCardClickedEvent(lpsState: LpsCardAnalyticsState, ctaKey: String, ctaType: String?, ctaText: String?) {
                    clicks += "${lpsState.name}:$ctaKey"
                }
            },
            hooks,
            LpsServiceInterruptionDetectionUseCaseImpl(
                LpsServiceInterruptionReporterUseCaseImpl(repo),
                LpsServiceInterruptionNavigatorImpl(host),
                repo,
            ),
            progress,
            SystemClockWrapperImpl(),
        )
    }

    private val dueDate = Date(System.currentTimeMillis() + 3 * 86_400_000L)
    private val oneDraw = LpsPaymentHooks.Params(mxn(1800.0), mxn(1555.5), 31L, dueDate, ProductType.ONE_DRAW)

    @Test
    fun `a one-draw line is repaid on the enter-amount screen, up to its payoff`() = runBlocking {
        StandInServer().start().use { server ->
            val destination = handler(server, LpsCashinFlowType.ONE_DRAW, CiUxThreeIterationEnabledMode.DISABLED)
                .onMakePayment(oneDraw, "card", "Pay")

            assertEquals(CashInDestination.LaunchEnterRepaymentAmount(mxn(1555.5), mxn(1555.5), 31L, dueDate, ProductType.ONE_DRAW), destination)
            assertEquals(listOf("Click Make Payment", "DRAWN:pay"), clicks)
            assertEquals(Status.Hidden, progress.statusFlow.value)
        }
    }

    @Test
    fun `with cash-in in the app, the amount screen is shown unless its third iteration launches the flow directly`() = runBlocking {
        StandInServer().start().use { server ->
            val installments = oneDraw.copy(productType = ProductType.INSTALLMENTS, payoffAmount = mxn(2500.75))

            val enterAmount = handler(server, LpsCashinFlowType.TIAB, CiUxThreeIterationEnabledMode.DISABLED).onMakePayment(installments, "card", "Pay")
            val params = (enterAmount as CashInDestination.ShowEnterAmount).parameters
            // Installments owe at most the line's maximum payment; the loan id is the account's.
            assertEquals(mxn(1800.0), params.outstandingBalance)
            assertEquals(31L, params.loanId)
            assertTrue(params.isTiabEnabled)

            val direct = handler(server, LpsCashinFlowType.TIAB, CiUxThreeIterationEnabledMode.ENABLED).onMakePayment(oneDraw, "card", "Pay")
            // A one-draw owes its payoff in whole units.
            assertEquals(mxn(1555.0), (direct as CashInDestination.LaunchCashInFlow).parameters.outstandingBalance)
        }
    }

    @Test
    fun `an interruption of repayments stops the payment and opens the interruption screen`() = runBlocking {
        StandInServer().start().use { server ->
            val handler = handler(server, LpsCashinFlowType.ONE_DRAW, CiUxThreeIterationEnabledMode.DISABLED)
            val id = server.config.interrupt("REPAYMENTS_LOC", "FIRST", "Payments are paused")

            assertEquals(CashInDestination.None, handler.onMakePayment(oneDraw, "card", "Pay"))
            assertEquals(LpsServiceInterruptionActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
            assertEquals(mapOf(id to 1), server.config.reports)
            assertEquals(Status.Hidden, progress.statusFlow.value)
        }
    }
}
