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
import co.fentetia.atlas.lps.core.domain.usecase.IsAccountStatusWithLoanActiveUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetBorrowingHistoryUseCaseImpl
import co.fentetia.atlas.lps.core.presentation.config.LpsCorePresentationUiConfig
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatterImpl
import co.fentetia.atlas.lps.domain.usecase.LpsLineDetailsGetTransactionsUseCaseImpl
import co.fentetia.atlas.lps.presentation.config.CreditDetailsUiConfig
import co.fentetia.atlas.lps.presentation.installments.creditdetails.domain.usecase.GetCreditDetailsUseCaseImpl
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.CreditDetailsViewModel.Event
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.CreditDetailsViewModel.UiEffect
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.CreditDetailsViewModel.UiState
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.CreditDetailsViewModelImpl
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper.*
import co.fentetia.atlas.lps.presentation.linedetails.analytics.LpsLineDetailsAmplitudeAnalyticsImpl
import co.fentetia.atlas.lps.presentation.mapper.AccountStatusToPayableDataMapperImpl
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.components.stepper.StepStatus
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.ptp.data.mappers.AdjustmentMapper
import co.fentetia.ptp.data.mappers.PtpCreateMapper
import co.fentetia.ptp.data.mappers.PtpScheduleMapper
import co.fentetia.ptp.data.mappers.PtpStatusMapper
import co.fentetia.ptp.data.network.PtpApi
import co.fentetia.ptp.data.repositories.PtpNetworkDataSource
import co.fentetia.ptp.domain.usecases.GetPtpStatusUseCaseImpl
import co.fentetia.ptp.presentation.utils.StringProviderImpl
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.formatWith
import co.fentetia.utilities.preferences.SecurePreferences
import java.time.LocalDate
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import standin.server.StandInServer
import standin.server.signedUpServices

/** Credit details: the screen's model of a drawn instalments line, loaded from the server, and its payment. */
@RunWith(RobolectricTestRunner::class)
class CreditDetailsViewModelImplTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()
    private val services = server.signedUpServices(context)
    private val settings = SecuritySettingsLegacy.getInstance(context)
    private val repo = lpsRepo(services.create(LpsCoreNetworkApi::class.java) as LpsCoreNetworkApi, context.getSharedPreferences("lps_credit_details_vm", Context.MODE_PRIVATE))
    private val config = CreditDetailsUiConfig.STANDARD
    private val formatter = LpsMoneyFormatterImpl(LpsCorePresentationUiConfig.withoutDecimalsPrimary)

    private val viewModel = CreditDetailsViewModelImpl(
        LpsLineDetailsAmplitudeAnalyticsImpl(),
        CreditDetailsUiModelMapperImpl(
            PaymentDueDateSectionUiModelMapperImpl(config, formatter),
            PaymentPlanSectionUiModelMapperImpl(
                RepaymentScheduleToStepperStateMapperImpl(CycleStateToStepStatusMapperImpl(), CycleStateToIconMapperImpl(), config, formatter),
                config, formatter,
            ),
            EarlyPaymentSectionUiModelMapperImpl(config, formatter),
            ActivitySectionUiModelMapperImpl(config, formatter),
            CreditDetailsSectionUiModelMapperImpl(config, formatter),
            BorrowingHistorySectionUiModelMapperImpl(config, formatter),
            BottomButtonsSectionUiModelMapperImpl(),
        ),
        CreditDetailsEmptyStateUiModelMapperImpl(config, formatter),
        GetCreditDetailsUseCaseImpl(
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
        ),
        config,
        AccountStatusToPayableDataMapperImpl(),
    )

    @After
    fun stop() = server.close()

    private fun DisplayText.text(): String = when (this) {
        is StringDisplayText -> text
        is ResourceDisplayText -> context.getString(resourceId, *args.map { it.text() }.toTypedArray())
        else -> ""
    }

    private fun awaitState(): UiState = runBlocking {
        withTimeout(20_000) {
            var state = viewModel.uiState.value
            while (state is UiState.Loading) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
                state = viewModel.uiState.value
            }
            state
        }
    }

    @Test
    fun `a drawn line shows what is due, its plan step by step and the withdrawal, and pays what the account owes`() = runBlocking {
        val accountId = (repo.createAccountV2(settings.personId, ProductType.INSTALLMENTS) as RequestResult.Success).data
        repo.acceptMultidrawLine(accountId)
        val due = LocalDate.now().plusDays(20)
        repo.draw(PerformDrawData(accountId, 120000.0, "MXn", due.toString(), cycleCount = 3, consentFlowType = DrawConsentFlowType.TALA))
        repo.consentDraw(accountId)
        server.lps.paidOut(accountId)

        viewModel.onEvent(Event.OnStart)
        val model = (awaitState() as UiState.Success).uiModel

        val dueOn = java.util.Date.from(due.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant())
        assertEquals(context.getString(R.string.credit_details_payment_due, dueOn.formatWith(DisplayFormat.FULL_DAY_SHORT_MONTH)),
            model.paymentDueDateSectionUiModel.title.text())
        // The server's schedule has the draw fall due in one cycle: one step, in progress, and no stepper for it.
        val steps = model.paymentPlanSectionUiModel.stepperState.steps
        assertEquals(listOf(true), steps.map { it.status is StepStatus.InProgress })
        assertEquals(false, model.paymentPlanSectionUiModel.isStepperVisible)
        assertEquals(listOf(context.getString(R.string.credit_details_activity_withdrawal)),
            model.activitySectionUiModel.items.map { it.description.text() })
        assertEquals(false, model.borrowingHistorySectionUiModel.isVisible)

        val effect = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { viewModel.uiEffects.first() } }
        viewModel.onEvent(Event.OnMakePaymentClicked)
        ShadowLooper.idleMainLooper()
        val params = (effect.await() as UiEffect.StartPayment).params
        assertEquals(accountId, params.accountId)
        assertEquals(ProductType.INSTALLMENTS, params.productType)
    }
}
