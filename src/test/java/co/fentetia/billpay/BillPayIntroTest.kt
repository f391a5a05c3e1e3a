package co.fentetia.billpay

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import co.fentetia.atlas.home.HomeActivity
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.billpay.config.styles.BillPayStyles
import co.fentetia.billpay.di.dagger.component.BillPayComponent
import co.fentetia.billpay.presentation.analytics.BillPayIntroAmplitudeAnalytics
import co.fentetia.billpay.presentation.model.BillPayFlow
import co.fentetia.billpay.presentation.mvp.BillPayIntroActivity
import co.fentetia.billpay.presentation.mvp.BillPayIntroViewModelImpl
import co.fentetia.billpay.ui.navigation.BillersCategoryNavigator
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.i18n.LocaleManagerImpl
import co.fentetia.common.core.i18n.RealLocaleFixAndroidN
import co.fentetia.common.core.i18n.model.LocaleConfig
import co.fentetia.common.core.preferences.LanguageSettingsImpl
import co.fentetia.dagger.DaggerComponentOwner
import co.fentetia.ecp.experiencecontrolplatform.ecosystem.PhUoEcosystem
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.sessionTrackingFeatures
import standin.server.viewModelFactoryOf

/**
 * The bill pay intro screen, built as the app graph's bill pay component builds it, on the
 * PH_UO_ECOSYSTEM flag's treatment: with account users it offers biller selection and a skip home,
 * without them its one button leads home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BillPayIntroTest.App::class)
class BillPayIntroTest {

    class App : Application(), DaggerComponentOwner {
        var treatment: String? = null
        val selections = mutableListOf<BillPayFlow>()

        override val daggerComponent: Lazy<Any> = lazy {
            object : BillPayComponent.Screens.ParentBindings {
                override fun billPayScreensFactory() = BillPayComponent.Screens.Factory { activity -> screens(activity) }
            }
        }

        private fun screens(activity: Activity) = object : BillPayTestScreens() {
            override fun inject(activity: BillPayIntroActivity) {
                val preferences = getSharedPreferences("app", Context.MODE_PRIVATE)
                val locale = LocaleManagerImpl(LanguageSettingsImpl(preferences), LocaleConfig("MX", listOf("es")), RealLocaleFixAndroidN)
                activity.sessionTrackingVisibleActivityFeatures = sessionTrackingFeatures(activity, locale, this@App)
                activity.stylesConfig = BillPayStyles(R.style.BillPay_Theme)
                val categories = object : BillersCategoryNavigator {
                    override fun navigateTo(flow: BillPayFlow, accountId: String?, availableBalance: Money?) { selections += flow }
                }
                val viewModel = BillPayIntroViewModelImpl(HomeNavigatorImpl(activity), categories, BillPayIntroAmplitudeAnalytics(), PhUoEcosystem { name ->
                    treatment.takeIf { name == "PH_UO_ECOSYSTEM" }
                })
                activity.factory = viewModelFactoryOf(viewModel)
            }
        }
    }

    private fun open(treatment: String?): BillPayIntroActivity {
        (org.robolectric.RuntimeEnvironment.getApplication() as App).treatment = treatment
        return Robolectric.buildActivity(BillPayIntroActivity::class.java).setup().get()
    }

    private val BillPayIntroActivity.app get() = application as App

    @Test
    fun `with account users the screen offers biller selection and a skip home`() {
        for (treatment in listOf("on", "control")) {
            val screen = open(treatment)
            val skip = screen.findViewById<View>(R.id.skip_button)!!
            assertEquals(View.VISIBLE, skip.visibility)
            assertEquals(screen.getString(R.string.bill_pay_account_user_intro_title), screen.findViewById<android.widget.TextView>(R.id.title)!!.text)

            screen.findViewById<View>(R.id.primary_button)!!.performClick()
            assertEquals(listOf(BillPayFlow.BILLER_SELECTION_FLOW), screen.app.selections)
            screen.app.selections.clear()

            skip.performClick()
            assertEquals(HomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun `without account users its one button leads home`() {
        val screen = open("off")
        assertEquals(View.GONE, screen.findViewById<View>(R.id.skip_button)!!.visibility)
        assertEquals(screen.getString(R.string.bill_pay_no_account_user_intro_primary_button),
            screen.findViewById<android.widget.TextView>(R.id.primary_button)!!.text)

        screen.findViewById<View>(R.id.primary_button)!!.performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals(emptyList<BillPayFlow>(), screen.app.selections)
    }
}
