package co.fentetia.atlas.loans.repayment.directdebit.presentation.unavailable

import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.loans.repayment.directdebit.presentation.DirectDebitActivity
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannelType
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
 * The direct-debit unavailable sheet, shown for a channel: it names the channel and its hours, and choosing another
 * method closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class DirectDebitUnavailableFromAppGraphTest {

    @Test
    fun `the sheet names the channel and its hours, and choosing another method closes it`() {
        val host = Robolectric.buildActivity(DirectDebitActivity::class.java).setup().get()
        val channel = PaymentChannel(
            type = PaymentChannelType.Mx.Oxxo(), name = "BBVA", channelDescription = null,
            minimumPayableMoneyAmount = Money.fromMinorUnit(50_00, CURRENCY_MX), workingHours = "9:00 - 18:00",
            amountInputRequired = true, isAvailableForUser = false, feeRules = emptyList(),
        )

        DirectDebitUnavailableFragment.show(host.supportFragmentManager, channel)
        val sheet = { host.supportFragmentManager.findFragmentByTag("DirectDebitUnavailableFragment") as? DirectDebitUnavailableFragment }
        idleMainLooperUntil { sheet()?.isResumed == true }
        val state = ViewModelProvider(sheet()!!, sheet()!!.factory)[DirectDebitUnavailableViewModel::class.java].uiState.value!!
        assertTrue(state.description, state.description.contains("BBVA"))
        assertTrue(state.footnote, state.footnote.contains("9:00 - 18:00"))

        ViewModelProvider(sheet()!!, sheet()!!.factory)[DirectDebitUnavailableViewModel::class.java].onChooseOtherPaymentMethodClick()
        idleMainLooperUntil { sheet() == null }
        assertNull(sheet())
    }
}
