package co.fentetia.atlas.loans.repayment.directdebit.presentation.introduction

import androidx.core.content.IntentCompat
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.dagger.DirectDebitPaymentDetailsComponentFactory
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInRepayment
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.loans.repayment.directdebit.presentation.DirectDebitActivity
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.dagger.findBindings
import java.util.Date
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.idleMainLooperUntil

/**
 * The direct-debit introduction sheet, opened by the flow's external navigator: it shows the account to be debited,
 * authorizing opens the direct-debit activity on the authorization screen, and closing (the on-time repayment flow off)
 * closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class DirectDebitIntroductionFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()

    private fun mxn(cents: Long) = Money.fromMinorUnit(cents, CURRENCY_MX)

    @Test
    fun `the sheet shows the account, authorizing opens the authorization and close closes it`() {
        val host = Robolectric.buildActivity(DirectDebitActivity::class.java).setup().get()
        val appGraph = host.findBindings<co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl>()
        val navigator = DirectDebitPaymentDetailsComponentFactory.externalNavigator(appGraph, host, host.supportFragmentManager)
        val loan = LoanInRepayment(
            loanApplicationId = 7L,
            requiredSurveys = emptyList(),
            deviceDataUploadInfo = Loan.UploadInfo("device-data", required = false, uploaded = true, processed = true),
            isPendingUserAction = false,
            isCreditConsentRequired = false,
            previousLoanDisbursedCount = 1,
            loanDueOn = Date(0),
            loanBalance = mxn(648_72),
            principalAmount = mxn(600_00),
            nextActionDate = Date(0),
        )
        navigator.navigateToIntroductionScreen(
            PaymentDetails.Mx.DirectDebit("BBVA", "002010077777777771", "Ana"), PayableEntity.Loan(loan), false, mxn(200_00),
        )
        val sheet = { host.supportFragmentManager.findFragmentByTag("DirectDebitIntroductionFragment") as? DirectDebitIntroductionFragment }
        idleMainLooperUntil { sheet()?.isResumed == true }
        val viewModel = ViewModelProvider(sheet()!!, sheet()!!.factory)[DirectDebitIntroductionViewModel::class.java]
        val state = viewModel.uiStateFlow().value
        assertEquals("Ana", state.accountHolder)
        assertFalse(state.isError)
        assertEquals(true, state.clabe.endsWith("7771") && !state.clabe.contains("0020100777"))

        viewModel.onAuthorizeClicked()
        val started = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(DirectDebitActivity::class.java.name, started.component!!.className)
        val input = IntentCompat.getParcelableExtra(started, "input", DirectDebitActivity.Input::class.java)!!
        assertEquals(R.id.directDebitAuthorizationFragment, input.startDestination)

        viewModel.onCloseClicked()
        idleMainLooperUntil { sheet() == null }
        assertNull(sheet())
    }
}
