package co.fentetia.atlas.loans.repayment.directdebit.presentation.bottomsheet

import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.dagger.DirectDebitPaymentDetailsComponentFactory
import co.fentetia.atlas.loans.repayment.common.directdebit.DirectDebitStatus
import co.fentetia.atlas.loans.repayment.directdebit.presentation.DirectDebitActivity
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.findBindings
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.idleMainLooperUntil

/**
 * The direct-debit result sheet, opened by the flow's external navigator with a completed debit that left the loan
 * owing: it tells the amount received and offers another payment, and done closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class DirectDebitBottomSheetFromAppGraphTest {

    @Test
    fun `a completed partial debit shows its amount, offers another payment, and done closes the sheet`() {
        val host = Robolectric.buildActivity(DirectDebitActivity::class.java).setup().get()
        val appGraph = host.findBindings<co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl>()
        val navigator = DirectDebitPaymentDetailsComponentFactory.externalNavigator(appGraph, host, host.supportFragmentManager)

        navigator.navigateToBottomSheet(DirectDebitStatus.Completed(Money.fromMinorUnit(200_00, CURRENCY_MX), isFullRepayment = false))
        val sheet = { host.supportFragmentManager.findFragmentByTag("DirectDebitBottomSheetFragment") as? DirectDebitBottomSheetFragment }
        idleMainLooperUntil { sheet()?.isResumed == true }
        val viewModel = ViewModelProvider(sheet()!!, sheet()!!.factory)[DirectDebitBottomSheetViewModel::class.java]
        val state = viewModel.uiState.value!!
        assertEquals(host.getString(R.string.dd_completed), state.title)
        assertTrue(state.text, state.text.contains("200.00"))
        assertTrue(state.isMakeOtherPaymentButtonVisible)

        viewModel.onDoneClick()
        idleMainLooperUntil { sheet() == null }
        assertNull(sheet())
    }
}
