package co.fentetia.atlas.loans.repayment.directdebit.presentation.paymentdetails

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.loans.repayment.common.data.model.DirectDebitIntentDetails
import co.fentetia.atlas.loans.repayment.common.data.model.LoanCashInStatus
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.components.stepper.StepStatus
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.idleMainLooperUntil

/**
 * The payment details of a direct debit, opened with the extras the flow's external navigator puts: the screen maps
 * the debit into its rows and tracker (a completed debit shows every step done) and done closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class DirectDebitPaymentDetailsFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()

    @Test
    fun `a completed debit shows its rows and every step done, and done closes the screen`() {
        val details = DirectDebitIntentDetails(
            "BBVA", "**************7771", Date(0), "TX-42", "Ana",
            Money.fromMinorUnit(200_00, CURRENCY_MX), LoanCashInStatus.CASH_IN_COMPLETE, 7L, null,
        )
        val intent = Intent(app, DirectDebitPaymentDetailsActivity::class.java).putExtras(Bundle().apply {
            putSerializable("dd_intent_details", details)
            putSerializable("outstanding_balance", Money.fromMinorUnit(648_72, CURRENCY_MX))
            putBoolean("payment_request_displayed", false)
        })
        val activity = Robolectric.buildActivity(DirectDebitPaymentDetailsActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(activity, activity.factory)[DirectDebitPaymentDetailsViewModel::class.java]
        idleMainLooperUntil { !viewModel.uiState.value.isLoading }

        val state = viewModel.uiState.value
        assertEquals("Ana", state.detailItems.first().value)
        assertEquals("**************7771", state.detailItems[2].value)
        assertEquals(3, state.status.steps.size)
        assertTrue(state.status.steps.all { it.status is StepStatus.Completed })
        assertTrue(state.receiptFileName.contains("TX-42"))

        viewModel.onDoneClick()
        idleMainLooperUntil { activity.isFinishing }
    }
}
