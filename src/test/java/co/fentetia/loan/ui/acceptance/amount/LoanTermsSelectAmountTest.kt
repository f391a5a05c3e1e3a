package co.fentetia.loan.ui.acceptance.amount

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import co.fentetia.analytics.braze.BrazeInitializer
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.loans.cdd.LoanTermsSelectAmountUiStateMapperImpl
import co.fentetia.atlas.loans.offer.presentation.config.LoanTermsSelectAmountUiConfig
import co.fentetia.atlas.loans.splitio.LoanTermsAmountScreenExperimentProviderImpl
import co.fentetia.atlas.loans.splitio.MarketFeedbackPhase1ExperimentProviderImpl
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.i18n.LocaleManagerImpl
import co.fentetia.common.core.i18n.RealLocaleFixAndroidN
import co.fentetia.common.core.i18n.model.LocaleConfig
import co.fentetia.common.core.preferences.LanguageSettingsImpl
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.rebrand.dagger.StylesConfigInitializerModule
import co.fentetia.dagger.DaggerComponentOwner
import co.fentetia.loan.domain.ScheduleSmartTipsNotificationsUseCaseImpl
import co.fentetia.loan.domain.acceptance.SmartTipsNotificationRepoImpl
import co.fentetia.loan.domain.acceptance.models.LoanOffer
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.amount.analytics.LoanTermsSelectAmountAnalyticsImpl_Factory
import co.fentetia.loan.ui.acceptance.analytics.LoanTermsBrazeAnalyticsImpl_Factory
import co.fentetia.loan.ui.acceptance.analytics.LocLoanTermsSelectAmountAnalytics_Factory
import co.fentetia.loan.ui.acceptance.dagger.LoanTermsSelectAmountComponent
import co.fentetia.loan.ui.acceptance.navigation.LoanAcceptanceNavigatorImpl
import co.fentetia.views.slider.DiscreteSlider
import com.google.android.material.slider.Slider
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.sessionTrackingFeatures
import standin.server.viewModelFactoryOf

/**
 * The loan amount choice, opened with the approved offers: the screen shows the amounts, the user
 * slides to one and confirms, and the date choice is asked for with that offer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoanTermsSelectAmountTest.App::class)
class LoanTermsSelectAmountTest {

    /** The screen's place in the app graph: its component, built as the graph's would be. */
    class App : Application(), DaggerComponentOwner {
        val datesAsked = mutableListOf<List<Any?>>()
        override val daggerComponent: Lazy<Any> = lazy {
            object : LoanTermsSelectAmountComponent.ParentBindings {
                override val loanTermsSelectAmountComponentFactory = object : LoanTermsSelectAmountComponent.Factory {
                    override fun create(
                        activity: LoanTermsSelectAmountActivity, fragmentManager: FragmentManager,
                        actionableErrorHost: LoanTermsSelectAmountActivity, activityResultLauncher: ActivityResultLauncher<Intent>,
                    ) = component(activity)
                }
            }
        }

        private fun component(activity: LoanTermsSelectAmountActivity) = object : LoanTermsSelectAmountComponent {
            override fun inject(target: LoanTermsSelectAmountActivity) {
                val preferences = getSharedPreferences("app", Context.MODE_PRIVATE)
                val locale = LocaleManagerImpl(LanguageSettingsImpl(preferences), LocaleConfig("MX", listOf("es")), RealLocaleFixAndroidN)
                target.sessionTrackingFeatures = sessionTrackingFeatures(activity, locale, this@App)
                target.stylesConfig = StylesConfigInitializerModule.provideStylesConfig()
                target.loanTermsScreenExperimentProvider = LoanTermsAmountScreenExperimentProviderImpl()
                val navigator = object : LoanAcceptanceNavigatorImpl(activity) {
                    override fun navigateToTermsSelectDate(offer: LoanOffer?, list: ArrayList<*>?, loanTermsParams: LoanTermsParams, integer: Int?) {
                        datesAsked += listOf(offer, list, loanTermsParams, integer)
                    }
                }
                val viewModel = LoanTermsSelectAmountViewModelImpl(
                    ScheduleSmartTipsNotificationsUseCaseImpl(SmartTipsNotificationRepoImpl(preferences)),
                    LoanTermsSelectAmountAnalyticsImpl_Factory.get(), navigator, NoErrors,
                    LoanTermsSelectAmountUiStateMapperImpl(LoanTermsSelectAmountUiConfig.standardConfig),
                    LoanTermsBrazeAnalyticsImpl_Factory(dagger.internal.Provider<BrazeUserTracker> { Braze }).get(), MarketFeedbackPhase1ExperimentProviderImpl(),
                    LocLoanTermsSelectAmountAnalytics_Factory.get(),
                )
                target.factory = viewModelFactoryOf(viewModel)
            }
        }
    }

    private object NoErrors : ActionableErrorNavigator {
        override fun handleExceptionOrShowOops(t: Throwable?, reloadAction: () -> Unit, closeAction: () -> Unit) = throw AssertionError(t)
        override fun handleExceptionOrDelegate(t: Throwable?, reloadAction: () -> Unit, closeAction: () -> Unit, delegateAction: (Throwable) -> Unit) =
            throw AssertionError(t)
    }

    private object Braze : BrazeUserTracker {
        override fun logEvent(event: String) = Unit
        override fun logEventWithProperties(event: String, properties: Map<String, Any?>) = Unit
        override fun setUserAttributes() = Unit
        override fun changeUser(brazeInitializer: BrazeInitializer, brazeExternalId: String) = Unit
    }

    private val mxn = Currency.fromIsoCode("MXn")
    private fun offer(id: String, pesos: Long, recommended: Boolean = false) =
        LoanOffer(id, recommended, null, Money.fromMinorUnit(pesos * 100, mxn))

    private fun open(offers: List<LoanOffer>): LoanTermsSelectAmountActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = LoanTermsSelectAmountActivity.createIntent(host, ArrayList(offers), LoanTermsParams(7001))
        return Robolectric.buildActivity(LoanTermsSelectAmountActivity::class.java, intent).setup().get()
    }

    private fun LoanTermsSelectAmountActivity.text(id: Int) = requireViewById<TextView>(id).text.toString()

    @Test
    fun `the recommended amount is shown first, the slide picks another and confirm asks for its date`() {
        val offers = listOf(offer("a", 1000), offer("b", 2000, recommended = true), offer("c", 3000))
        val screen = open(offers)

        assertEquals(screen.getString(R.string.loan_ui_acceptance_approved_for_multiple, "$3,000"), screen.text(R.id.textHeader))
        assertEquals("2,000", screen.text(R.id.selectedAmount))
        assertEquals("$", screen.text(R.id.selectedAmountCurrency))
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.growYourLimitsText).visibility)

        screen.requireViewById<DiscreteSlider>(R.id.slider).requireViewById<Slider>(R.id.discreteSlider).value = 0f
        assertEquals("1,000", screen.text(R.id.selectedAmount))
        screen.requireViewById<View>(R.id.confirmButton).performClick()

        val amounts = offers.map { it.loanAmount }
        assertEquals(listOf(listOf(offers[0], amounts, LoanTermsParams(7001), null)), (screen.application as App).datesAsked)
        val scheduled = screen.getSharedPreferences("app", Context.MODE_PRIVATE).getStringSet("smart tips notification repository scheduled", null)
        assertEquals(setOf("a", "b", "c"), scheduled)
    }

    @Test
    fun `a single approved amount hides the slider and shows how to grow the limit, and back closes the screen`() {
        val screen = open(listOf(offer("a", 1500)))

        assertEquals(screen.getString(R.string.loan_ui_acceptance_approved_for_single, "$1,500"), screen.text(R.id.textHeader))
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.slider).visibility)
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.growYourLimitsText).visibility)

        screen.onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.isFinishing)
    }
}
