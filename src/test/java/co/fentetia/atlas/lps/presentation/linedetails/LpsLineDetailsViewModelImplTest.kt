package co.fentetia.atlas.lps.presentation.linedetails

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.domain.config.LpsCashinFlowType
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.home.domain.usecase.CashInDestinationUseCaseImpl
import co.fentetia.atlas.home.presentation.lps.payment.LpsPaymentHooksImpl
import co.fentetia.atlas.lps.core.data.local.LpsStorageImpl
import co.fentetia.atlas.lps.core.data.lpsGetAccount
import co.fentetia.atlas.lps.core.data.lpsRepo
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import co.fentetia.atlas.lps.core.domain.config.LpsCoreDomainConfig
import co.fentetia.atlas.lps.core.domain.model.DrawConsentFlowType
import co.fentetia.atlas.lps.core.domain.model.PerformDrawData
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.CashInDestination
import co.fentetia.atlas.lps.core.domain.usecase.GetMaxAmountForRepaymentUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.GetOutstandingBalanceUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.IsAccountStatusWithLoanActiveUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetBorrowingHistoryUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentUseCase
import co.fentetia.atlas.lps.core.presentation.config.LpsCorePresentationUiConfig
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatterImpl
import co.fentetia.atlas.lps.domain.usecase.FetchLineDetailsUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.GetAmountPaidUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.LpsLineDetailsGetTransactionsUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.LpsNonCashCreditCalculationUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.LpsSavingCalculationUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.ResolveAgreementContentUseCaseImpl
import co.fentetia.atlas.lps.presentation.config.BorrowingHistoryVisibilityType
import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.atlas.lps.presentation.domain.LpsDomainConfig
import co.fentetia.atlas.lps.presentation.linedetails.analytics.LpsLineDetailsAmplitudeAnalyticsImpl
import co.fentetia.atlas.lps.presentation.linedetails.mapper.LineDetailsSubtitleMapperImpl
import co.fentetia.atlas.lps.presentation.linedetails.mapper.LpsBorrowingHistoryUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.linedetails.mapper.LpsLineDetailsBorrowingDetailsModelMapperImpl
import co.fentetia.atlas.lps.presentation.linedetails.mapper.LpsLineDetailsEmptyStateUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.linedetails.mapper.LpsLineDetailsInterestsAndFeesMapperImpl
import co.fentetia.atlas.lps.presentation.linedetails.mapper.LpsLineDetailsSavingInformationMapperImpl
import co.fentetia.atlas.lps.presentation.linedetails.mapper.LpsLineDetailsUiStateMapperImpl
import co.fentetia.atlas.lps.presentation.linedetails.mapper.LpsTransactionUiModelMapperImpl
import co.fentetia.atlas.tiab.cashin.data.experiment.CashInExperimentsRepoImpl
import co.fentetia.atlas.tiab.cashin.data.experiment.CashInFlagsLocalDataSourceImpl
import co.fentetia.atlas.tiab.cashin.data.experiment.CiUxThreeIterationEnabledMode
import co.fentetia.atlas.tiab.cashin.domain.experiment.IsCiUxThreeIterationEnabledUseCaseImpl
import co.fentetia.cashin.domain.usecase.CITiabFeatureProviderMode
import co.fentetia.cashin.domain.usecase.IsCiTiabEnabledUseCaseImpl
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.DueStatus
import co.fentetia.common.core.domain.models.Money
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.useragreement.domain.usecase.GetApprovedCreditLimitMetadataUseCaseImpl
import co.fentetia.useragreement.domain.usecase.GetConsentsMetadataUseCaseImpl
import co.fentetia.useragreement.domain.usecase.GetUserConsentsUseCaseImpl
import co.fentetia.utilities.preferences.SecurePreferences
import co.fentetia.views.resourceresolver.StringResourceResolver
import java.util.Date
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices
import standin.server.userAgreementRepo

/** Line details: the user opens their line, sees its limit, then what they drew, and goes on to repay it. */
@RunWith(RobolectricTestRunner::class)
class LpsLineDetailsViewModelImplTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()
    private val services = server.signedUpServices(context)
    private val settings = SecuritySettingsLegacy.getInstance(context)
    private val repo = lpsRepo(services.create(LpsCoreNetworkApi::class.java) as LpsCoreNetworkApi, context.getSharedPreferences("lps_line_details_vm", Context.MODE_PRIVATE))
    private val agreements = userAgreementRepo(context, services)
    private val config = LpsUiConfig.defaultConfig
    private val lineConfig = config.lpsLineDetailsUiConfig
    private val formatter = LpsMoneyFormatterImpl(LpsCorePresentationUiConfig.withoutDecimalsPrimary)
    private val texts = StringResourceResolver(context)
    private val experiments = CashInExperimentsRepoImpl(CashInFlagsLocalDataSourceImpl(CiUxThreeIterationEnabledMode.DISABLED, false))

    private val viewModel = LpsLineDetailsViewModelImpl(
        LpsLineDetailsAmplitudeAnalyticsImpl(),
        LpsLineDetailsUiStateMapperImpl(
            lineConfig, config, LpsDomainConfig.checkableTexts, LineDetailsSubtitleMapperImpl(lineConfig.subtitleConfig), formatter,
            LpsTransactionUiModelMapperImpl(formatter, lineConfig, texts),
            LpsBorrowingHistoryUiModelMapperImpl(formatter, lineConfig, texts),
            LpsLineDetailsBorrowingDetailsModelMapperImpl(lineConfig, config, formatter),
            LpsLineDetailsSavingInformationMapperImpl(texts, LpsSavingCalculationUseCaseImpl(), config.lpsSavingDetailsUiConfig, formatter),
            LpsLineDetailsInterestsAndFeesMapperImpl(texts, config.interestsAndFeesUiConfig, formatter),
        ),
        LpsPaymentHooksImpl(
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
            LpsCashinFlowType.ONE_DRAW,
        ),
        FetchLineDetailsUseCaseImpl(
            LpsDomainConfig.checkableTexts,
            GetUserConsentsUseCaseImpl(agreements),
            GetApprovedCreditLimitMetadataUseCaseImpl(GetConsentsMetadataUseCaseImpl(agreements)),
            lpsGetAccount(repo, settings, LpsStorageImpl(SecurePreferences(context))),
            LpsLineDetailsGetTransactionsUseCaseImpl(repo),
            LpsGetBorrowingHistoryUseCaseImpl(repo, settings, LpsCoreDomainConfig.DEFAULT),
            LpsLineDetailsBorrowingHistoryVisibilityCheckerImpl(BorrowingHistoryVisibilityType.CHECK_BORROWING_HISTORY_RESULT),
            LpsNonCashCreditCalculationUseCaseImpl(),
            settings,
            GetAmountPaidUseCaseImpl(),
            IsAccountStatusWithLoanActiveUseCaseImpl(),
        ),
        ResolveAgreementContentUseCaseImpl(),
        LpsLineDetailsEmptyStateUiModelMapperImpl(lineConfig, formatter),
    )

    @After
    fun stop() = server.close()

    @Test
    fun `the line shows its limit, then its drawn amount and withdrawal, and paying it opens the repayment amount`() = runBlocking {
        val accountId = (repo.createAccountV2(settings.personId, ProductType.ONE_DRAW) as RequestResult.Success).data
        repo.acceptMultidrawLine(accountId)

        viewModel.onDueStatusChanged(DueStatus.ON_TIME)
        idleMainLooperUntil { viewModel.uiState.value is LpsLineDetailsUiState.Empty }
        val empty = viewModel.uiState.value as LpsLineDetailsUiState.Empty
        assertEquals(StringDisplayText(mxn(500000L)), empty.emptyStateUiModel.creditLimitSectionUiModel.creditLimit)

        repo.draw(PerformDrawData(accountId, 120000.0, "MXn", "2027-01-15", consentFlowType = DrawConsentFlowType.TALA))
        repo.consentDraw(accountId)
        server.lps.paidOut(accountId)
        viewModel.onReload()
        idleMainLooperUntil { viewModel.uiState.value is LpsLineDetailsUiState.Content }
        val model = (viewModel.uiState.value as LpsLineDetailsUiState.Content).uiModel
        assertEquals(mxn(120000L), model.drawnAmount)
        assertEquals(mxn(380000L), model.availableAmount)
        assertEquals(24, model.utilizationLineProgress)
        assertEquals(listOf(context.getString(mx.com.tala.R.string.credit_details_activity_withdrawal)), model.transactions.map { it.typeDescription })

        val effects = mutableListOf<LpsLineDetailsViewModel.Effect>()
        viewModel.effects.onEach { effects += it }.launchIn(MainScope())
        idleMainLooperUntil { true }
        viewModel.onMakePaymentClicked()
        idleMainLooperUntil { effects.isNotEmpty() }
        val destination = (effects.single() as LpsLineDetailsViewModel.Effect.NavigationEvent).event as CashInDestination.LaunchEnterRepaymentAmount
        assertEquals(accountId, destination.accountId)
        assertEquals(false, viewModel.uiState.value.isLoading)
    }

    private fun mxn(minor: Long) = formatter.formatAmount(Money.fromMinorUnit(minor, CURRENCY_MX), ProductType.ONE_DRAW)
}
