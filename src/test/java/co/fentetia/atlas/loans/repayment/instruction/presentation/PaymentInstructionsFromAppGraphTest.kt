package co.fentetia.atlas.loans.repayment.instruction.presentation

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInRepayment
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlasImpl
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import java.util.Date
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.host.GraphApp

/**
 * The repayment flow's last step: the flow's navigator opens the payment instructions screen for the chosen
 * channel, which is built from the app graph and shows the amount, the channel's reference and its steps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class PaymentInstructionsFromAppGraphTest {

    private fun mxn(pesos: Long) = Money.fromMinorUnit(pesos * 100, CURRENCY_MX)

    @Test
    fun `the flow's navigator opens the instructions with the channel's reference`() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Common_RebrandTheme_Base) }.setup().get()
        val loan = PayableEntity.Loan(
            LoanInRepayment(
                loanApplicationId = 7L,
                requiredSurveys = emptyList(),
                deviceDataUploadInfo = Loan.UploadInfo("device-data", required = false, uploaded = true, processed = true),
                isPendingUserAction = false,
                isCreditConsentRequired = false,
                previousLoanDisbursedCount = 1,
                loanDueOn = Date(0),
                loanBalance = mxn(1500),
                principalAmount = mxn(1000),
                nextActionDate = Date(0),
            )
        )
        val oxxo = PaymentChannel(
            type = PaymentChannelType.Mx.Oxxo(),
            name = "OXXO",
            channelDescription = null,
            minimumPayableMoneyAmount = mxn(50),
            workingHours = "24h",
            amountInputRequired = true,
            isAvailableForUser = true,
            feeRules = emptyList(),
        )
        val details = PaymentDetails.Mx.Oxxo(mxn(500), mxn(0), "Ana", "93000262123456")

        PaymentFlowNavigatorAtlasImpl(host).navigateToFinalPaymentScreen(mxn(500), oxxo, details, loan, 0, true, true)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(PaymentInstructionsActivity::class.java.name, intent.component!!.className)

        val screen = Robolectric.buildActivity(PaymentInstructionsActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        assertTrue(screen.requireViewById<TextView>(R.id.reference_number).text.contains("93000262123456"))
        assertTrue(screen.requireViewById<TextView>(R.id.amount_view).text.contains("500"))
        assertEquals(4, screen.requireViewById<RecyclerView>(R.id.instructionsRecyclerView).adapter!!.itemCount)
    }
}
