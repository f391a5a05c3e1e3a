package co.fentetia.billpay.presentation.mvp

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import co.fentetia.analytics.braze.BrazeInitializer
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.billpay.core.BillPayInteractor
import co.fentetia.billpay.data.network.billPayDataSource
import co.fentetia.billpay.data.BillPayEngagementRepository
import co.fentetia.billpay.domain.model.Biller
import co.fentetia.billpay.domain.model.BillerCategory
import co.fentetia.billpay.presentation.analytics.BillerSelectedBrazeAnalytics
import co.fentetia.billpay.presentation.analytics.BillersListAmplitudeAnalytics
import co.fentetia.billpay.presentation.analytics.CombinedBillersCategoriesAmplitudeAnalytics
import co.fentetia.billpay.presentation.model.BillPayFlow
import co.fentetia.billpay.presentation.model.BillerItem
import co.fentetia.billpay.presentation.model.BillersHeaderItem
import co.fentetia.billpay.presentation.model.CategoriesHeaderItem
import co.fentetia.billpay.presentation.model.CategoryItem
import co.fentetia.billpay.ui.mapper.CombinedBillerCategoryItemMapper
import co.fentetia.billpay.ui.mapper.IconMapper
import co.fentetia.billpay.ui.navigation.BillPaySelectBillerScreenNavigator
import co.fentetia.billpay.ui.navigation.ConfirmationBillerSelectedNavigator
import co.fentetia.billpay.ui.navigation.EnterPaymentInfoNavigator
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.wallet.common.CommonFailureRxObserver
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import standin.server.signedUpServices

/**
 * Bill pay, choosing one's billers: the categories list and a category's billers through the app's
 * view models and data source, against the stand-in server; the screens that the navigators would
 * open are recorded.
 */
@RunWith(RobolectricTestRunner::class)
class BillerSelectionTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start().also { it.signedUpServices(context) }
    private val opened = mutableListOf<Any>()

    private val errors = object : ErrorNavigator {
        override fun showError(throwable: Throwable?) { opened += "error" }
        override fun showNetworkError(retry: () -> Unit) { opened += "network error" }
        override fun logout() { opened += "logout" }
    }
    private val navigator = object : BillPaySelectBillerScreenNavigator, ConfirmationBillerSelectedNavigator, EnterPaymentInfoNavigator, HomeNavigator {
        override fun navigate(category: BillerCategory, billPayFlow: BillPayFlow, accountId: String?, availableBalance: Money?) { opened += category }
        override fun navigateToConfirmation(biller: Biller, billPayFlow: BillPayFlow, accountId: String?, availableBalance: Money?) { opened += biller }
        override fun navigate(billerId: String, accountId: String, availableBalance: Money) { opened += billerId }
        override fun openHome() { opened += "home" }
    }
    private val braze = silentBraze()
    private val billPay = billPayDataSource(context)
    private val engagement = BillPayEngagementRepository(context)

    init {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun stop() {
        RxJavaPlugins.reset()
        server.close()
    }

    private fun categories() = BillersCategoryListViewModelImpl(
        engagement, BillPayInteractor(billPay), navigator, navigator, CommonFailureRxObserver(errors), errors, navigator,
        CombinedBillerCategoryItemMapper(IconMapper()), CombinedBillersCategoriesAmplitudeAnalytics(),
    ).apply {
        initialize(BillPayFlow.BILLER_SELECTION_FLOW, null, null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `a category's biller is chosen, and the list then shows it among the user's billers`() {
        val list = categories()
        val rows = list.combinedItems.value!!
        assertEquals(CategoriesHeaderItem, rows.first())
        val electricity = rows.filterIsInstance<CategoryItem>().map { it.category }.single { it.name == "Electricity" }
        list.onCategorySelected(electricity)
        assertEquals(listOf<Any>(electricity), opened)
        assertTrue(engagement.isEngaged())

        val billers = BillPaySelectBillerViewModelImpl(
            navigator, billPay, CommonFailureRxObserver(errors), errors, IconMapper(), navigator,
            BillersListAmplitudeAnalytics(), BillerSelectedBrazeAnalytics(braze),
        )
        billers.initialize(electricity, BillPayFlow.BILLER_SELECTION_FLOW, null, null)
        billers.onSearchTextChanged("cf")
        val cfe = billers.billers.value!!.single()
        billers.onBillerSelected(cfe)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(electricity, cfe), opened)

        val again = categories().combinedItems.value!!
        assertEquals(BillersHeaderItem, again.first())
        assertEquals(listOf(cfe.id), again.filterIsInstance<BillerItem>().map { it.biller.id })
    }
}

/** A Braze tracker that logs nothing: the bill pay tests read what the screens do, not what they track. */
internal fun silentBraze() = object : BrazeUserTracker {
    override fun logEvent(event: String) = Unit
    override fun logEventWithProperties(event: String, properties: Map<String, Any?>) = Unit
    override fun setUserAttributes() = Unit
    override fun changeUser(brazeInitializer: BrazeInitializer, brazeExternalId: String) = Unit
}
