package co.fentetia.atlas.lps.presentation.offerselection

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.LifecycleOwner
import androidx.test.core.app.ApplicationProvider
import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.lps.presentation.linesummary.LpsLineSummaryNavigator
import co.fentetia.dagger.DaggerComponentOwner
import co.fentetia.atlas.lps.core.data.local.LpsStorageImpl
import co.fentetia.atlas.lps.core.data.lpsGetAccount
import co.fentetia.atlas.lps.core.data.lpsRepo
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.DrawConsentFlowType
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.GetCreditLineTermSummaryUseCaseImpl
import co.fentetia.atlas.lps.core.presentation.config.LpsCorePresentationUiConfig
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatterImpl
import co.fentetia.atlas.lps.domain.usecase.CalculateAmountRangeUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.ConfirmDrawUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.FindProjectedFeeForDateUseCaseImpl
import co.fentetia.atlas.lps.presentation.analytics.OfferAmplitudeAnalyticsImpl
import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.atlas.lps.presentation.offerselection.mapper.LpsOfferSelectionUiModelMapperImpl
import co.fentetia.calendar.domain.GetDaysUseCaseImpl
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.i18n.model.LocaleConfig
import co.fentetia.common.core.i18n.LocaleManagerImpl
import co.fentetia.common.core.i18n.RealLocaleFixAndroidN
import co.fentetia.crypto.domain.usecase.CreateWalletIfNecessaryUseCase
import co.fentetia.utilities.isSameDate
import co.fentetia.utilities.preferences.SecurePreferences
import co.fentetia.views.resourceresolver.StringResourceResolver
import co.fentetia.common.core.preferences.LanguageSettingsImpl
import java.util.Calendar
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import mx.com.tala.R
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.semanticsNodes
import standin.server.texts
import standin.server.signedUpServices
import standin.server.sessionTrackingFeatures
import standin.server.viewModelFactoryOf
import standin.server.failingErrorNavigator

/** Offer selection: the user picks the amount and due date of a one-draw from the accepted line and draws it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LpsOfferSelectionViewModelImplTest.App::class)
class LpsOfferSelectionViewModelImplTest {

    /** The screen's place in the app graph: its component, built as the graph's would be, with the test's view model. */
    class App : Application(), DaggerComponentOwner {
        lateinit var viewModel: LpsOfferSelectionViewModel
        var summariesOpened = 0
        override val daggerComponent: Lazy<Any> = lazy {
            object : LpsOfferSelectionComponent.ParentBindings {
                override fun lpsOfferSelectionComponentFactory() = object : LpsOfferSelectionComponent.Factory {
                    override fun create(activity: LpsOfferSelectionActivity, viewModelStoreOwner: LifecycleOwner) =
                        object : LpsOfferSelectionComponent {
                            override fun inject(activity: LpsOfferSelectionActivity) = injectScreen(activity)
                        }
                }
            }
        }

        private fun injectScreen(target: LpsOfferSelectionActivity) {
            val locale = LocaleManagerImpl(LanguageSettingsImpl(getSharedPreferences("lps_locale", Context.MODE_PRIVATE)), LocaleConfig("MX", listOf("es")), RealLocaleFixAndroidN)
            target.sessionTrackingVisibleActivityFeatures = sessionTrackingFeatures(target, locale, this)
            target.viewModelFactory = viewModelFactoryOf(viewModel)
            target.errorNavigator = failingErrorNavigator()
            target.lineSummaryNavigator = object : LpsLineSummaryNavigator { override fun openLineSummary() { summariesOpened++ } }
            target.homeNavigator = HomeNavigatorImpl(target)
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()
    private val services = server.signedUpServices(context)
    private val settings = SecuritySettingsLegacy.getInstance(context)
    private val repo = lpsRepo(services.create(LpsCoreNetworkApi::class.java) as LpsCoreNetworkApi, context.getSharedPreferences("lps_selection", Context.MODE_PRIVATE))
    private val getAccount = lpsGetAccount(repo, settings, LpsStorageImpl(SecurePreferences(context)))
    private val mapper = LpsOfferSelectionUiModelMapperImpl(
        StringResourceResolver(context),
        LpsUiConfig.defaultConfig.lpsOfferSelectionUiConfig,
        LocaleManagerImpl(LanguageSettingsImpl(context.getSharedPreferences("lps_locale", Context.MODE_PRIVATE)), LocaleConfig("MX", listOf("es")), RealLocaleFixAndroidN),
        LpsUiConfig.defaultConfig,
        LpsMoneyFormatterImpl(LpsCorePresentationUiConfig.withoutDecimalsPrimary),
    )
    private var walletChecks = 0
    private val viewModel = LpsOfferSelectionViewModelImpl(
        CalculateAmountRangeUseCaseImpl(),
        FindProjectedFeeForDateUseCaseImpl(),
        GetDaysUseCaseImpl(),
        object : CreateWalletIfNecessaryUseCase { override fun execute() { walletChecks++ } },
        repo,
        settings,
        getAccount,
        mapper,
        GetCreditLineTermSummaryUseCaseImpl(repo, Dispatchers.IO),
        LpsUiConfig.defaultConfig,
        OfferAmplitudeAnalyticsImpl(AnalyticsErrorMapper()),
        ConfirmDrawUseCaseImpl(repo, DrawConsentFlowType.TALA),
    )
    private val effects = mutableListOf<LpsOfferSelectionViewModel.Effect>()
    private val scope = CoroutineScope(Dispatchers.Main.immediate).also { it.launch { viewModel.effects.collect { e -> effects += e } } }

    @After
    fun stop() {
        scope.cancel()
        server.close()
    }


    private fun acceptedLine(): Long = runBlocking {
        val accountId = (repo.createAccountV2(settings.personId, ProductType.ONE_DRAW) as RequestResult.Success).data
        repo.acceptMultidrawLine(accountId)
        accountId
    }

    @Test
    fun `the line's amounts and due dates are offered, a chosen amount is priced and drawn`() {
        acceptedLine()
        val dueDate = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 20) }.time

        viewModel.loadAccountData(null, dueDate)
        idleMainLooperUntil { viewModel.uiState.value.uiModel.totalAmount.isNotEmpty() }
        val state = viewModel.uiState.value
        assertEquals(1, walletChecks)
        // The whole line is offered first, in steps from the minimum draw; the due date asked for is kept.
        assertEquals(viewModel.lpsAccount.creditLimit, state.selectedAmount)
        assertEquals(viewModel.lpsAccount.minimumDrawAmount, state.availableAmounts.first())
        assertTrue(state.selectedDueDate!!.isSameDate(dueDate))
        val total = viewModel.projectedFees.first { it.date.isSameDate(dueDate) }.totalBalance
        assertTrue(total > state.selectedAmount!!)
        assertEquals(mapper.formatMoney(total, ProductType.ONE_DRAW), state.uiModel.totalAmount)

        val smaller = state.availableAmounts[1]
        viewModel.onAmountChanged(smaller)
        idleMainLooperUntil { viewModel.uiState.value.uiModel.totalAmount != state.uiModel.totalAmount }
        val fee = viewModel.projectedFees.first { it.date.isSameDate(dueDate) }
        assertEquals(smaller.minorUnitAmount, fee.totalPrincipal!!.minorUnitAmount)
        assertEquals(mapper.formatMoney(fee.totalBalance, ProductType.ONE_DRAW), viewModel.uiState.value.uiModel.totalAmount)

        viewModel.onConfirmDraw()
        idleMainLooperUntil { effects.isNotEmpty() }
        assertEquals(LpsOfferSelectionViewModel.Effect.LaunchLineSummary, effects.single())
        assertEquals(LpsOfferSelectionEventState.Finish, viewModel.eventState.value)
        val account = (runBlocking { getAccount(settings.personId) } as RequestResult.Success).data
        assertTrue(account.accountStatus.toString(), account.accountStatus is AccountStatus.DrawConsent)
    }

    @Test
    fun `the screen opens on the due date asked for, shows its priced total and continues to the line summary`() {
        acceptedLine()
        val app = context as App
        app.viewModel = viewModel
        val dueDate = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 20) }.time
        val intent = Intent(context, LpsOfferSelectionActivity::class.java).putExtra(LpsOfferSelectionActivity.KEY_PRE_SELECTED_DUE_DATE, dueDate)
        val activity = Robolectric.buildActivity(LpsOfferSelectionActivity::class.java, intent).setup().get()

        idleMainLooperUntil { semanticsNodes(activity.window.decorView).any { viewModel.uiState.value.uiModel.totalAmount in texts(it) } }
        assertTrue(viewModel.uiState.value.selectedDueDate!!.isSameDate(dueDate))

        val button = semanticsNodes(activity.window.decorView).first { context.getString(R.string.lps_offer_selection_bottom_section_button) in texts(it) }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        idleMainLooperUntil { app.summariesOpened > 0 }
        assertEquals(1, app.summariesOpened)
        idleMainLooperUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `a line that can't be drawn sends the user home, a second draw of the same line too`() {
        acceptedLine()
        viewModel.loadAccountData(null, null)
        idleMainLooperUntil { viewModel.uiState.value.uiModel.totalAmount.isNotEmpty() }
        runBlocking { repo.draw(co.fentetia.atlas.lps.core.domain.model.PerformDrawData(viewModel.lpsAccount.accountId, 100000.0, "MXN", null, null, null, DrawConsentFlowType.TALA)) }

        // The line waits on the first draw's consent: the server refuses a second draw with a conflict.
        viewModel.onConfirmDraw()
        idleMainLooperUntil { effects.isNotEmpty() }
        assertEquals(LpsOfferSelectionViewModel.Effect.NavigateToHome, effects.single())

        viewModel.loadAccountData(null, null)
        idleMainLooperUntil { effects.size > 1 }
        assertEquals(LpsOfferSelectionViewModel.Effect.NavigateToHome, effects[1])
        assertEquals(false, viewModel.uiState.value.isLoading)
    }
}
