package co.fentetia.atlas.lps.presentation.linesummary

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.lps.core.LpsCashoutFlow
import co.fentetia.atlas.lps.core.data.local.LpsStorageImpl
import co.fentetia.atlas.lps.core.data.lpsGetAccount
import co.fentetia.atlas.lps.core.data.lpsRepo
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import co.fentetia.atlas.lps.core.domain.model.DrawConsentFlowType
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.CheckRepeatBorrowerUseCaseImpl
import co.fentetia.atlas.lps.core.presentation.config.LpsCorePresentationUiConfig
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatterImpl
import co.fentetia.atlas.lps.domain.usecase.CancelLpsDrawUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.CheckSelfieStatusForContractSigningUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.ConfirmDrawUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.ConsentLpsDrawUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.GetPartnershipContractUrlUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.LpsLineSummaryDataRetrieverUseCase.LineSummaryDataRetrieveResult
import co.fentetia.atlas.lps.domain.usecase.LpsLineSummaryDataRetrieverUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.SubmitBorrowingTermsConsentAndCheckSelfieStatusUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.TotalAmountCalculationUseCaseImpl
import co.fentetia.atlas.lps.presentation.analytics.OfferAmplitudeAnalyticsImpl
import co.fentetia.atlas.lps.presentation.config.LpsLineSummaryUiConfig
import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.atlas.lps.presentation.domain.LpsDomainConfig
import co.fentetia.atlas.lps.presentation.linesummary.LpsLineSummaryViewModel.Effect
import co.fentetia.atlas.lps.presentation.linesummary.LpsLineSummaryViewModel.Event
import co.fentetia.atlas.lps.presentation.linesummary.mapper.LpsLineSummaryConsentUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.linesummary.mapper.LpsLineSummaryUiAmountInfoMapperImpl
import co.fentetia.atlas.lps.presentation.linesummary.mapper.LpsLineSummaryUiExtraInfoMapperImpl
import co.fentetia.atlas.lps.presentation.linesummary.mapper.LpsLineSummaryUiModelFormattingMapperImpl
import co.fentetia.atlas.lps.presentation.linesummary.mapper.LpsLineSummaryUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.linesummary.model.LpsLineSummaryUiModel.ConsentUiModel.CheckboxesConsentUi
import co.fentetia.atlas.lps.presentation.usecase.CancelLpsDrawAndGetDrawAvailableAccountImpl
import co.fentetia.atlas.lps.presentation.usecase.ConsentDrawAndReloadAccountUseCaseImpl
import co.fentetia.atlas.urls.PrivacyPolicyUrl
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.i18n.LocaleManagerImpl
import co.fentetia.common.core.i18n.RealLocaleFixAndroidN
import co.fentetia.common.core.i18n.model.LocaleConfig
import co.fentetia.common.core.preferences.LanguageSettingsImpl
import co.fentetia.atlas.selfie.domain.usecase.NoOpGetCurrentSelfieStatusUseCaseImpl
import co.fentetia.useragreement.domain.CreateUserConsentSignRequestUseCaseImpl
import co.fentetia.useragreement.domain.usecase.GetUserConsentsUseCaseImpl
import co.fentetia.useragreement.domain.usecase.UpdateUserConsentUseCaseImpl
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.utilities.isSameDate
import co.fentetia.utilities.preferences.SecurePreferences
import co.fentetia.views.resourceresolver.StringResourceResolver
import io.reactivex.Completable
import java.io.IOException
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices
import standin.server.userAgreementRepo

/** Line summary: the drawn amount waiting on consent is shown with its fees and terms; going back cancels the draw. */
@RunWith(RobolectricTestRunner::class)
class LpsLineSummaryViewModelImplTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()
    private val services = server.signedUpServices(context)
    private val settings = SecuritySettingsLegacy.getInstance(context)
    private val repo = lpsRepo(services.create(LpsCoreNetworkApi::class.java) as LpsCoreNetworkApi, context.getSharedPreferences("lps_line_summary", Context.MODE_PRIVATE))
    private val getAccount = lpsGetAccount(repo, settings, LpsStorageImpl(SecurePreferences(context)))
    private val agreements = userAgreementRepo(context, services)
    private val uiConfig = LpsUiConfig.defaultConfig
    private var cashout = Completable.complete()
    private val formatting = LpsLineSummaryUiModelFormattingMapperImpl(
        LocaleManagerImpl(LanguageSettingsImpl(context.getSharedPreferences("lps_locale", Context.MODE_PRIVATE)), LocaleConfig("MX", listOf("es")), RealLocaleFixAndroidN),
        LpsMoneyFormatterImpl(LpsCorePresentationUiConfig.withoutDecimalsPrimary),
    )
    private val viewModel = LpsLineSummaryViewModelImpl(
        OfferAmplitudeAnalyticsImpl(AnalyticsErrorMapper()),
        LpsLineSummaryDataRetrieverUseCaseImpl(getAccount, TotalAmountCalculationUseCaseImpl(repo), settings, false),
        LpsLineSummaryUiModelMapperImpl(
            uiConfig.lpsLineSummaryUiConfig,
            LpsLineSummaryUiExtraInfoMapperImpl(formatting, uiConfig.lpsLineSummaryUiConfig),
            LpsLineSummaryUiAmountInfoMapperImpl(uiConfig, formatting),
            LpsLineSummaryConsentUiModelMapperImpl(StringResourceResolver(context)),
            LpsMoneyFormatterImpl(LpsCorePresentationUiConfig.withoutDecimalsPrimary),
        ),
        // The cash-out that follows the consent is the money part's flow.
        object : LpsCashoutFlow {
            override fun startLpsDisbursementFlow(accountId: Long, productType: ProductType, drawId: Long, amount: Money) = Completable.complete()
            override fun startLpsDisbursementFlowForAccount(account: LpsAccount, drawId: Long, amount: Money) = cashout
        },
        LpsDomainConfig.checkableTexts,
        CancelLpsDrawAndGetDrawAvailableAccountImpl(CancelLpsDrawUseCaseImpl(repo), getAccount, settings),
        ConsentDrawAndReloadAccountUseCaseImpl(ConsentLpsDrawUseCaseImpl(repo), getAccount, settings),
        SubmitBorrowingTermsConsentAndCheckSelfieStatusUseCaseImpl(
            UpdateUserConsentUseCaseImpl(agreements),
            CheckSelfieStatusForContractSigningUseCaseImpl(GetUserConsentsUseCaseImpl(agreements), NoOpGetCurrentSelfieStatusUseCaseImpl()),
        ),
        uiConfig,
        CheckRepeatBorrowerUseCaseImpl(repo, settings),
        GetPartnershipContractUrlUseCaseImpl(GetUserConsentsUseCaseImpl(agreements)),
        CreateUserConsentSignRequestUseCaseImpl(agreements),
        PrivacyPolicyUrl(),
    )
    private val effects = mutableListOf<Effect>()
    private val scope = CoroutineScope(Dispatchers.Main.immediate).also { it.launch { viewModel.effects.collect { e -> effects += e } } }

    @After
    fun stop() {
        scope.cancel()
        server.close()
    }


    @Test
    fun `the consented draw is summed up, its terms must all be checked, and going back cancels it for a new choice`() {
        val dueDate = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 20) }.time
        val amount = Money.fromMinorUnit(300000, CURRENCY_MX)
        runBlocking {
            val accountId = (repo.createAccountV2(settings.personId, ProductType.ONE_DRAW) as RequestResult.Success).data
            repo.acceptMultidrawLine(accountId)
            ConfirmDrawUseCaseImpl(repo, DrawConsentFlowType.TALA).confirmDraw(accountId, amount, dueDate, null)
        }

        viewModel.onEvent(Event.OnStart)
        idleMainLooperUntil { viewModel.state.value.uiModel != null }
        val model = viewModel.state.value.uiModel!!
        val shown = model.amountsInfo.mapNotNull { (it.value as? StringDisplayText)?.text }
        assertTrue(shown.toString(), shown.any { it.contains("3,000") })
        val terms = (model.consent as CheckboxesConsentUi).items
        assertTrue(terms.isNotEmpty())

        // Accepting with a term unchecked marks it and sends nothing.
        viewModel.onEvent(Event.OnAcceptTerms)
        assertEquals(terms.indices.toSet(), viewModel.state.value.checkboxErrorIndices)
        viewModel.onEvent(Event.OnConsentCheckboxChanged(0, true))
        assertTrue(0 !in viewModel.state.value.checkboxErrorIndices)

        viewModel.onEvent(Event.OnNavigateBack)
        idleMainLooperUntil { effects.isNotEmpty() }
        val back = effects.single() as Effect.LaunchOfferSelection
        assertEquals(amount, back.preSelectedAmount)
        assertTrue(back.preSelectedDueDate!!.isSameDate(dueDate))
        // The cancelled draw gives the whole line back.
        assertEquals(back.accountStatus.creditLimit, back.accountStatus.availableAmount)
    }

    @Test
    fun `a cash-out that fails after the consent shows its error and leaves the screen usable`() {
        cashout = Completable.error(IOException("no connection"))
        runBlocking {
            val accountId = (repo.createAccountV2(settings.personId, ProductType.ONE_DRAW) as RequestResult.Success).data
            repo.acceptMultidrawLine(accountId)
            val dueDate = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 20) }.time
            ConfirmDrawUseCaseImpl(repo, DrawConsentFlowType.TALA).confirmDraw(accountId, Money.fromMinorUnit(300000, CURRENCY_MX), dueDate, null)
        }
        viewModel.onEvent(Event.OnStart)
        idleMainLooperUntil { viewModel.state.value.uiModel != null }
        (viewModel.state.value.uiModel!!.consent as CheckboxesConsentUi).items.indices.forEach { viewModel.onEvent(Event.OnConsentCheckboxChanged(it, true)) }

        viewModel.onEvent(Event.OnAcceptTerms)
        idleMainLooperUntil { effects.isNotEmpty() }
        assertTrue(effects.single() is Effect.ShowError)
        assertEquals(false, viewModel.state.value.isLoading)
    }

    @Test
    fun `the Kenyan summary's total row names the final due date`() {
        val data = runBlocking {
            val accountId = (repo.createAccountV2(settings.personId, ProductType.ONE_DRAW) as RequestResult.Success).data
            repo.acceptMultidrawLine(accountId)
            val dueDate = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 20) }.time
            ConfirmDrawUseCaseImpl(repo, DrawConsentFlowType.TALA).confirmDraw(accountId, Money.fromMinorUnit(300000, CURRENCY_MX), dueDate, null)
            LpsLineSummaryDataRetrieverUseCaseImpl(getAccount, TotalAmountCalculationUseCaseImpl(repo), settings, false)()
        }
        val ke = LpsLineSummaryUiConfig.keConfig
        val model = LpsLineSummaryUiModelMapperImpl(
            ke,
            LpsLineSummaryUiExtraInfoMapperImpl(formatting, ke),
            LpsLineSummaryUiAmountInfoMapperImpl(uiConfig, formatting),
            LpsLineSummaryConsentUiModelMapperImpl(StringResourceResolver(context)),
            LpsMoneyFormatterImpl(LpsCorePresentationUiConfig.withoutDecimalsPrimary),
        ).map((data as LineSummaryDataRetrieveResult.Success).data)
        val labels = model.amountsInfo.mapNotNull { it.label as? ResourceDisplayText }
            .map { l -> context.getString(l.resourceId, *l.args.map { (it as StringDisplayText).text }.toTypedArray()) }
        val finalDue = context.getString(R.string.lps_line_summary_amounts_final_due_date_label, "")
        assertTrue(labels.toString(), labels.any { it.startsWith(finalDue) && it.length > finalDue.length })
    }
}
