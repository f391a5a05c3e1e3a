package co.fentetia.wallet.transactions

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.common.core.demo.DisabledDemoModeStatus
import co.fentetia.common.core.demo.request.NoOpRequestIdProvider
import co.fentetia.common.core.i18n.LocaleManagerImpl
import co.fentetia.common.core.i18n.RealLocaleFixAndroidN
import co.fentetia.common.core.i18n.model.LocaleConfig
import co.fentetia.common.core.preferences.LanguageSettingsImpl
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.utils.connectivity.ConnectionChecker
import co.fentetia.dagger.DaggerComponentOwner
import co.fentetia.utilities.DisplayFormat
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.data.network.ServiceBuilderModule
import co.fentetia.wallet.common.data.network.mappers.MoneyAmountResponseToDomainMapper
import co.fentetia.wallet.common.presentation.style.WalletStylesConfig
import co.fentetia.wallet.transactions.data.network.TransactionsDataSource
import co.fentetia.wallet.transactions.data.network.TransactionsResponseMapper
import co.fentetia.wallet.transactions.presentation.mvp.TransactionsHistoryActivity
import co.fentetia.wallet.transactions.presentation.mvp.TransactionsHistoryViewModelImpl
import co.fentetia.wallet.transactions.presentation.mvp.WalletTransactionsCardViewModel.TransactionListState
import co.fentetia.wallet.transactions.presentation.mvp.WalletTransactionsCardViewModelImpl
import co.fentetia.wallet.transactions.presentation.analytics.TransactionsAnalytics
import co.fentetia.wallet.transactions.presentation.navigation.NavigatorImpl
import co.fentetia.walletcore.transactions.data.network.TransactionsService
import co.fentetia.walletfeature.di.components.TransactionsHistoryComponent
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import mx.com.tala.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import standin.server.StandInServer
import standin.server.sessionTrackingFeatures
import standin.server.signedUpServices

/**
 * The wallet's transactions screen as its component builds it (the wallet's service builder, the
 * transactions data source and the screen's view model), and the wallet transactions card's view model,
 * against the stand-in server: the bills that the user paid from the wallet show as its transactions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TransactionsHistoryScreenTest.App::class)
class TransactionsHistoryScreenTest {

    class App : Application(), DaggerComponentOwner {
        override val daggerComponent: Lazy<Any> = lazy {
            object : TransactionsHistoryComponent.ParentBindings {
                override fun transactionsHistoryComponentFactory() = TransactionsHistoryComponent.Factory {
                    object : TransactionsHistoryComponent {
                        override fun inject(activity: TransactionsHistoryActivity) = inject(activity as Activity, activity)
                    }
                }
            }
        }

        private fun inject(context: Activity, activity: TransactionsHistoryActivity) {
            activity.sessionTrackingVisibleActivityFeatures = sessionTrackingFeatures(context, LocaleManagerImpl(
                LanguageSettingsImpl(getSharedPreferences("app", Context.MODE_PRIVATE)), LocaleConfig("MX", listOf("es")), RealLocaleFixAndroidN,
            ), this)
            activity.stylesConfig = WalletStylesConfig.NORMAL_STYLE_CONFIG
            activity.dateFormatter = DisplayFormat.FULL_DAY_SHORT_MONTH_FULL_YEAR_NO_COMMA
            activity.factory = standin.server.viewModelFactoryOf(TransactionsHistoryViewModelImpl(transactionsRepository(context), CommonFailureRxObserver(errors)))
        }
    }

    companion object {
        private val errors = object : ErrorNavigator {
            override fun showError(throwable: Throwable?) = throw AssertionError(throwable)
            override fun showNetworkError(retry: () -> Unit) = throw AssertionError("network error")
            override fun logout() = throw AssertionError("logout")
        }

        /** The wallet's transactions data source on the wallet's service builder, as the screen's component builds it. */
        private fun transactionsRepository(context: Context): TransactionsDataSource {
            val serviceBuilder = ServiceBuilderModule.provideServiceBuilder(
                SecuritySettingsLegacy.instance, AppOkHttpDecorator_Factory.getInstance().get(), TalaBuildConfig.getHost(),
                NoOpRequestIdProvider(), DisabledDemoModeStatus(),
            )
            val service = Retrofit.Builder().also { serviceBuilder.decorate(it) }.build().create(TransactionsService::class.java)
            return TransactionsDataSource(service, TransactionsResponseMapper(MoneyAmountResponseToDomainMapper()), ConnectionChecker(context))
        }
    }

    private val context = RuntimeEnvironment.getApplication()
    private val server = StandInServer().start().also { it.signedUpServices(context) }

    init {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun stop() {
        RxJavaPlugins.reset()
        server.close()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Pays CFE's bill [reference] (a $10 fee) from the wallet, as the bill pay screens send it. */
    private fun payBill(reference: String, pesos: Int) {
        val body = """{"id":101,"fields":[{"value":"$reference"}],"billerAmount":{"amount":{"amount":${pesos * 100}}}}"""
        OkHttpClient().newCall(Request.Builder().url(server.url + "billpay/billers/101/payments")
            .header("X-Session-ID", SecuritySettingsLegacy.instance.sessionId!!)
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { assertEquals(200, it.code) }
    }

    private fun View.shows() = visibility == View.VISIBLE

    @Test
    fun `the bills paid from the wallet show as its transactions, the latest first, when the user comes back to the screen`() {
        val controller = Robolectric.buildActivity(TransactionsHistoryActivity::class.java, TransactionsHistoryActivity.createIntent(context)).setup()
        idle()
        val screen = controller.get()
        val list = screen.findViewById<RecyclerView>(R.id.transactionsRecyclerView)!!
        assertTrue(screen.findViewById<View>(R.id.emptyTransactions)!!.shows())
        assertTrue(!list.shows())

        payBill("123456789012", 300)
        payBill("210987654321", 100)
        controller.pause().stop().restart().start().resume()
        idle()
        assertTrue(list.shows())
        assertTrue(!screen.findViewById<View>(R.id.emptyTransactions)!!.shows())
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("Bill payment: CFE", "Bill payment: CFE"), rows.map { it.findViewById<TextView>(R.id.transactionDescription)!!.text.toString() })
        val amounts = rows.map { it.findViewById<TextView>(R.id.transactionAmount)!!.text.toString() }
        assertTrue(amounts.toString(), amounts[0].contains("110") && amounts[1].contains("310"))
    }

    @Test
    fun `the wallet transactions card shows the latest five transactions and its button opens the transaction history`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val card = WalletTransactionsCardViewModelImpl(transactionsRepository(activity), NavigatorImpl(activity), CommonFailureRxObserver(errors), TransactionsAnalytics())
        card.onStart()
        idle()
        assertEquals(TransactionListState.Empty, card.uiState.value)

        (1..6).forEach { payBill("12345678901$it", 10 + it) }
        card.onContentUpdateRequested()
        idle()
        val shown = (card.uiState.value as TransactionListState.Loaded).transactions
        assertEquals(5, shown.size)

        card.onTransactionsButtonClicked()
        assertEquals(TransactionsHistoryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
