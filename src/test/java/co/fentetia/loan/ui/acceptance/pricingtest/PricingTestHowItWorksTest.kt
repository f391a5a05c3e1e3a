package co.fentetia.loan.ui.acceptance.pricingtest

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.i18n.LocaleManagerImpl
import co.fentetia.common.core.i18n.RealLocaleFixAndroidN
import co.fentetia.common.core.i18n.model.LocaleConfig
import co.fentetia.common.core.preferences.LanguageSettingsImpl
import co.fentetia.dagger.DaggerComponentOwner
import co.fentetia.loan.domain.acceptance.models.LoanOffer
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.amount.LoanTermsSelectAmountActivity
import co.fentetia.loan.ui.acceptance.analytics.PricingTestAnalyticsImpl_Factory
import co.fentetia.loan.ui.acceptance.dagger.PricingTestHowItWorksComponent
import co.fentetia.loan.ui.acceptance.navigation.LoanAcceptanceNavigatorImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.sessionTrackingFeatures
import standin.server.viewModelFactoryOf

/**
 * The pricing test's how-it-works screen, opened from the loan card with the offers: continuing
 * opens the amount choice with those offers, closing leaves the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PricingTestHowItWorksTest.App::class)
class PricingTestHowItWorksTest {

    /** The screen's place in the app graph: its component, built as the graph's would be. */
    class App : Application(), DaggerComponentOwner {
        override val daggerComponent: Lazy<Any> = lazy {
            object : PricingTestHowItWorksComponent.ParentBindings {
                override fun pricingTestHowItWorksComponentFactory() = object : PricingTestHowItWorksComponent.Factory {
                    override fun create(activity: PricingTestHowItWorksActivity) = object : PricingTestHowItWorksComponent {
                        override fun inject(target: PricingTestHowItWorksActivity) {
                            val preferences = getSharedPreferences("app", Context.MODE_PRIVATE)
                            val locale = LocaleManagerImpl(LanguageSettingsImpl(preferences), LocaleConfig("MX", listOf("es")), RealLocaleFixAndroidN)
                            target.sessionTrackingVisibleActivityFeatures = sessionTrackingFeatures(activity, locale, this@App)
                            val viewModel = PricingTestsHowItWorksViewModelImpl(LoanAcceptanceNavigatorImpl(activity), PricingTestAnalyticsImpl_Factory.get())
                            target.factory = viewModelFactoryOf(viewModel)
                        }
                    }
                }
            }
        }
    }

    private val offers = arrayListOf(
        LoanOffer("a", false, null, Money.fromMinorUnit(1000_00, Currency.fromIsoCode("MXn"))),
        LoanOffer("b", true, null, Money.fromMinorUnit(2000_00, Currency.fromIsoCode("MXn"))),
    )

    private fun open(): PricingTestHowItWorksActivity {
        val intent = Intent(Robolectric.setupActivity(android.app.Activity::class.java), PricingTestHowItWorksActivity::class.java)
            .putExtra(PricingTestHowItWorksActivity.EXTRA_LOAN_TERMS_PARAMS, LoanTermsParams(7001))
            .putExtra(PricingTestHowItWorksActivity.EXTRA_OPTIONAL_OFFERS, offers)
        return Robolectric.buildActivity(PricingTestHowItWorksActivity::class.java, intent).setup().get()
    }

    private fun PricingTestHowItWorksActivity.viewModel() = ViewModelProvider(this)[PricingTestsHowItWorksViewModel::class.java]

    @Test
    fun `continuing opens the amount choice with the card's offers, and closing leaves the screen`() {
        val screen = open()

        screen.viewModel().onPrimaryClicked(LoanTermsParams(7001), offers)
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(LoanTermsSelectAmountActivity::class.java.name, next.component!!.className)
        assertEquals(offers, next.getSerializableExtra("optional offers"))

        screen.viewModel().onCloseClicked()
        assertTrue(screen.isFinishing)
    }
}
