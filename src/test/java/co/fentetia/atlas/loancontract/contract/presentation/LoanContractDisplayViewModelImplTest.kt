package co.fentetia.atlas.loancontract.contract.presentation

import co.fentetia.atlas.loancontract.analytics.LoanContractAmplitudeAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The contract's page: the loaded contract's address is shown, accepting it goes on to the code's verification and is reported. */
@RunWith(RobolectricTestRunner::class)
class LoanContractDisplayViewModelImplTest {

    @Test
    fun `an accepted contract goes on to its verification`() {
        val steps = mutableListOf<String>()
        val listener = object : LoanContractStateListener {
            override fun showVerify() { steps += "verify" }
            override fun showSignedSuccess() { steps += "signed" }
            override fun onHomeRequested() { steps += "home" }
        }
        val viewModel = LoanContractDisplayViewModelImpl(LoanContractAmplitudeAnalytics())

        viewModel.loadContract("https://contracts.example/loan-7", listener)
        assertEquals("https://contracts.example/loan-7", viewModel.getContractUrl().value)

        viewModel.acceptContract()
        viewModel.onBack()

        assertEquals(listOf("verify"), steps)
        val events = ShadowLog.getLogs().map { it.msg }.filter { it.startsWith("event Loan Agreement: Read & Accept") }
        assertTrue(events.toString(), events.any { "Exit=Accept" in it } && events.any { "Exit=Back" in it })
    }
}
