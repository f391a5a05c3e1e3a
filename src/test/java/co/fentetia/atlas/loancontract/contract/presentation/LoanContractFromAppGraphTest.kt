package co.fentetia.atlas.loancontract.contract.presentation

import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.auth.storage.AuthDataStorageModule_ProvideAuthDataStorageFactory
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepoImpl
import co.fentetia.atlas.loans.offer.common.domain.AcceptLoanUseCaseImpl
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.utilities.preferences.SecurePreferences
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * The contract screen inside the app: the app graph's component injects its steps, and accepting the
 * contract has the server send the signing code to the user's phone through the graph's rails API.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class LoanContractFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    @Test
    fun `accepting the contract asks the server for the signing code`() {
        val generator = server.signedUpServices(app)
        val userId = SecuritySettingsImpl(SecurePreferences(app)).personId
        AuthDataStorageModule_ProvideAuthDataStorageFactory.createStorage(app).setPhone("5512345678")
        val dataSource = loansDataSource(app, generator)
        val loanId = LoansRepoAtlasImpl(dataSource).createLoan().blockingGet().loanApplicationId
        AcceptLoanUseCaseImpl(LoanOfferFlowRepoImpl(dataSource)).execute(loanId, 14, Money.fromMinorUnit(600_00, CURRENCY_MX)).blockingGet()

        val contract = Robolectric.buildActivity(
            LoanContractActivity::class.java, LoanContractActivity.createIntent(app, "${server.url}rails/loans/$loanId/contract")
        ).setup().get()
        contract.requireViewById<View>(R.id.continueButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        idleMainLooperUntil { server.rails.sentCode(userId) != null }
        assertTrue(contract.supportFragmentManager.findFragmentByTag(LoanContractVerifyFragment::class.java.simpleName) != null)
    }
}
