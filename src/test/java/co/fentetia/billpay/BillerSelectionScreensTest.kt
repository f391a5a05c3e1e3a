package co.fentetia.billpay

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.atlas.home.HomeActivity
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.billpay.config.styles.BillPayStyles
import co.fentetia.billpay.di.dagger.component.BillPayComponent
import co.fentetia.billpay.core.BillPayInteractor
import co.fentetia.billpay.data.BillPayEngagementRepository
import co.fentetia.billpay.data.network.billPayDataSource
import co.fentetia.billpay.presentation.analytics.BillerSelectedBrazeAnalytics
import co.fentetia.billpay.presentation.analytics.BillersListAmplitudeAnalytics
import co.fentetia.billpay.presentation.analytics.CombinedBillersCategoriesAmplitudeAnalytics
import co.fentetia.billpay.presentation.analytics.ConfirmBillerSelectedAmplitudeAnalytics
import co.fentetia.billpay.presentation.model.BillPayFlow
import co.fentetia.billpay.presentation.mvp.BillPaySelectBillerActivity
import co.fentetia.billpay.presentation.mvp.BillPaySelectBillerViewModelImpl
import co.fentetia.billpay.presentation.mvp.BillersCategoryListActivity
import co.fentetia.billpay.presentation.mvp.BillersCategoryListViewModelImpl
import co.fentetia.billpay.presentation.mvp.ConfirmationBillerSelectedActivity
import co.fentetia.billpay.presentation.mvp.ConfirmationBillerSelectedPresenter
import co.fentetia.billpay.presentation.mvp.silentBraze
import co.fentetia.billpay.ui.mapper.CombinedBillerCategoryItemMapper
import co.fentetia.billpay.ui.mapper.IconMapper
import co.fentetia.billpay.ui.navigation.BillPayNavigator
import co.fentetia.billpay.ui.navigation.EnterPaymentInfoNavigator
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.i18n.LocaleManagerImpl
import co.fentetia.common.core.i18n.RealLocaleFixAndroidN
import co.fentetia.common.core.i18n.model.LocaleConfig
import co.fentetia.common.core.preferences.LanguageSettingsImpl
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.dagger.DaggerComponentOwner
import co.fentetia.wallet.common.CommonFailureRxObserver
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import standin.server.StandInServer
import standin.server.sessionTrackingFeatures
import standin.server.signedUpServices
import standin.server.viewModelFactoryOf

/**
 * Bill pay, choosing one's billers through its screens as the bill pay component injects them, against
 * the stand-in server: the categories grid leads to a category's billers, a biller chosen there is the
 * user's on the server and its confirmation leads home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BillerSelectionScreensTest.App::class)
class BillerSelectionScreensTest {

    class App : Application(), DaggerComponentOwner {
        override val daggerComponent: Lazy<Any> = lazy {
            object : BillPayComponent.Screens.ParentBindings {
                override fun billPayScreensFactory() = BillPayComponent.Screens.Factory { activity -> screens(activity) }
            }
        }

        private val errors = object : ErrorNavigator {
            override fun showError(throwable: Throwable?) = throw AssertionError(throwable)
            override fun showNetworkError(retry: () -> Unit) = throw AssertionError("network error")
            override fun logout() = throw AssertionError("logout")
        }
        private val noPayment = object : EnterPaymentInfoNavigator {
            override fun navigate(billerId: String, accountId: String, availableBalance: Money) = throw AssertionError("no payment here")
        }

        private fun inject(activity: Activity) = Triple(
            sessionTrackingFeatures(activity, LocaleManagerImpl(
                LanguageSettingsImpl(getSharedPreferences("app", Context.MODE_PRIVATE)), LocaleConfig("MX", listOf("es")), RealLocaleFixAndroidN,
            ), this),
            BillPayStyles(R.style.BillPay_Theme),
            BillPayNavigator(activity),
        )

        private fun screens(activity: Activity) = object : BillPayTestScreens() {
            override fun inject(activity: BillersCategoryListActivity) {
                val (features, styles, navigator) = inject(activity as Activity)
                activity.sessionTrackingVisibleActivityFeatures = features
                activity.stylesConfig = styles
                activity.factory = viewModelFactoryOf(BillersCategoryListViewModelImpl(
                    BillPayEngagementRepository(activity), BillPayInteractor(billPayDataSource(activity)), navigator, noPayment,
                    CommonFailureRxObserver(errors), errors, HomeNavigatorImpl(activity),
                    CombinedBillerCategoryItemMapper(IconMapper()), CombinedBillersCategoriesAmplitudeAnalytics(),
                ))
            }

            override fun inject(activity: BillPaySelectBillerActivity) {
                val (features, styles, navigator) = inject(activity as Activity)
                activity.sessionTrackingVisibleActivityFeatures = features
                activity.stylesConfig = styles
                activity.factory = viewModelFactoryOf(BillPaySelectBillerViewModelImpl(
                    navigator, billPayDataSource(activity), CommonFailureRxObserver(errors), errors, IconMapper(), noPayment,
                    BillersListAmplitudeAnalytics(), BillerSelectedBrazeAnalytics(silentBraze()),
                ))
            }

            override fun inject(activity: ConfirmationBillerSelectedActivity) {
                val (features, styles, navigator) = inject(activity as Activity)
                activity.sessionTrackingVisibleActivityFeatures = features
                activity.stylesConfig = styles
                activity.presenter = ConfirmationBillerSelectedPresenter(
                    activity, IconMapper(), navigator, HomeNavigatorImpl(activity), ConfirmBillerSelectedAmplitudeAnalytics(),
                )
            }
        }
    }

    private val context = org.robolectric.RuntimeEnvironment.getApplication()
    private val server = StandInServer().start().also { it.signedUpServices(context) }

    init {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun stop() {
        RxJavaPlugins.reset()
        server.close()
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /** The rows of [list], laid out. */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map(list::getChildAt)
    }

    /** Taps the row of [list] that shows [text]. */
    private fun tap(list: RecyclerView, text: String) {
        rows(list).single { it.shows(text) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun View.shows(text: String) =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.any { (it as TextView).text == text }

    @Test
    fun `a biller chosen from a category's billers is the user's, and its confirmation leads home`() {
        val categories = open(BillersCategoryListActivity::class.java,
            BillersCategoryListActivity.createIntent(context, BillPayFlow.BILLER_SELECTION_FLOW, null, null))
        tap(categories.findViewById<RecyclerView>(R.id.recycler_view)!!, "Electricity")

        val billers = open(BillPaySelectBillerActivity::class.java, shadowOf(categories).nextStartedActivity)
        assertTrue(billers.findViewById<TextView>(R.id.title)!!.text.contains("Electricity"))
        tap(billers.findViewById<RecyclerView>(R.id.billers_list)!!, "CFE")

        val confirmation = open(ConfirmationBillerSelectedActivity::class.java, shadowOf(billers).nextStartedActivity)
        assertTrue(confirmation.findViewById<TextView>(R.id.billpay_confirmation_text)!!.text.contains("CFE"))
        confirmation.findViewById<View>(R.id.billpay_confirmation_done_button)!!.performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(confirmation).nextStartedActivity.component!!.className)

        val again = open(BillersCategoryListActivity::class.java,
            BillersCategoryListActivity.createIntent(context, BillPayFlow.BILLER_SELECTION_FLOW, null, null))
        val grid = rows(again.findViewById<RecyclerView>(R.id.recycler_view)!!)
        assertTrue(grid.first().shows(again.getString(R.string.bill_pay_billers_header)))
        assertTrue(grid.any { it.shows("CFE") })
    }

    @Test
    fun `opened for the service's outage, the grid shows its message and leads home`() {
        val categories = open(BillersCategoryListActivity::class.java,
            BillersCategoryListActivity.createErrorIntent(context, "Bill pay is down until noon"))
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        assertEquals("Bill pay is down until noon", shadowOf(dialog).message)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(HomeActivity::class.java.name, shadowOf(categories).nextStartedActivity.component!!.className)
    }
}
