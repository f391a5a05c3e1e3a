package co.fentetia.loan.ui.acceptance.pricingtest

import android.app.Application
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.config.Country
import co.fentetia.atlas.dagger.AppInitializerModule
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.appconfig.DebugConfig
import co.fentetia.common.core.domain.models.appconfig.ZendeskConfig
import co.fentetia.dagger.DaggerComponentOwner
import co.fentetia.loan.domain.acceptance.models.LoanOffer
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.amount.LoanTermsSelectAmountActivity
import co.fentetia.utilities.encryption.Salt
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The pricing test's how-it-works screen, opened from the loan card with the offers: continuing
 * opens the amount choice with those offers, closing leaves the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PricingTestHowItWorksTest.App::class)
class PricingTestHowItWorksTest {

    /** The app's graph, built as the application builds it; the screen's component is the root's. */
    class App : Application(), DaggerComponentOwner {
        override val daggerComponent: Lazy<Any> = lazy {
            DaggerAppInitializerComponent.factory().create(AppInitializerModule(this), Country.MX,
                DebugConfig(false), ZendeskConfig("https://helpcenter.example/hc"), Gson())
        }
    }

    private val offers = arrayListOf(
        LoanOffer("a", false, null, Money.fromMinorUnit(1000_00, Currency.fromIsoCode("MXn"))),
        LoanOffer("b", true, null, Money.fromMinorUnit(2000_00, Currency.fromIsoCode("MXn"))),
    )

    private fun open(): PricingTestHowItWorksActivity {
        Salt.salt = "device-id-1"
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
