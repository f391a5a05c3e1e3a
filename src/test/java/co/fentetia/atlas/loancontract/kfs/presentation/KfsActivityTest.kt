package co.fentetia.atlas.loancontract.kfs.presentation

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.loancontract.contract.presentation.LoanContractActivity
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.core.rails.data.RailsDataSource
import co.fentetia.atlas.loans.core.rails.data.RailsRepoImpl
import co.fentetia.atlas.loans.core.rails.data.network.ForeclosureTargetDateSelectionResponseMapper
import co.fentetia.atlas.loans.core.rails.data.network.RailsApi
import co.fentetia.atlas.loans.core.rails.domain.RailsInteractor
import co.fentetia.atlas.loans.core.rails.domain.model.ContractVerificationNotInitiated
import co.fentetia.atlas.loans.core.rails.domain.model.KfsDocumentDownloadStatus
import co.fentetia.atlas.loans.core.rails.domain.model.RailsLoanModel
import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepoImpl
import co.fentetia.atlas.loans.offer.common.domain.AcceptLoanUseCaseImpl
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.utilities.preferences.SecurePreferences
import mx.com.tala.R
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pdf.PdfView
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * The KFS document before the contract: a loan whose lender issued it a sanction letter and KFS waits
 * on it, the KFS screen shows the document that the server keeps under the loan's rails documents, and
 * accepting it signs it on the server and opens the loan's contract; the screen is built from the app graph.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class KfsActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val generator = server.signedUpServices(app, "55123456%02d".format(++users))
    private val userId = SecuritySettingsImpl(SecurePreferences(app)).personId
    private val rails = RailsInteractor(RailsRepoImpl(RailsDataSource(generator.create(RailsApi::class.java) as RailsApi, ForeclosureTargetDateSelectionResponseMapper())))
    private val loanId: Long

    init {
        val dataSource = loansDataSource(app, generator)
        val loans = LoansRepoAtlasImpl(dataSource)
        loanId = loans.createLoan().blockingGet().loanApplicationId
        AcceptLoanUseCaseImpl(LoanOfferFlowRepoImpl(dataSource)).execute(loanId, 14, Money.fromMinorUnit(600_00, CURRENCY_MX)).blockingGet()
    }

    companion object {
        /** One server for the class: the app graph reads its host once a JVM. */
        private val server = StandInServer().start().also { System.setProperty(TalaBuildConfig.HOST_PROPERTY, it.url) }
        private var users = 0

        @JvmStatic
        @AfterClass
        fun stop() {
            System.clearProperty(TalaBuildConfig.HOST_PROPERTY)
            server.close()
        }
    }

    @Test
    fun `the issued KFS shows, and accepting it signs it and opens the loan's contract`() {
        val kfs = "%PDF-1.4 sanction letter and KFS of loan $loanId".toByteArray()
        server.documents.issue(userId, "kfs-$loanId", kfs)
        val waiting = rails.getRailsLoan().blockingGet() as KfsDocumentDownloadStatus
        assertEquals(RailsLoanModel.RailsStatus.SANCTION_LETTER_KFS_DISPLAY_PENDING, waiting.railsStatus)

        val screen = Robolectric.buildActivity(KfsActivity::class.java, KfsActivity.createIntent(app, waiting.documents!!.sanctionLetterAndKfsId)).setup().get()
        val pdfView = screen.requireViewById<PdfView>(R.id.pdfView)
        idleMainLooperUntil { pdfView.file != null }
        assertArrayEquals(kfs, pdfView.file!!.readBytes())

        screen.requireViewById<View>(R.id.acceptContractButton).performClick()
        idleMainLooperUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val contract = shadowOf(screen).nextStartedActivity
        assertEquals(LoanContractActivity::class.java.name, contract.component!!.className)
        assertTrue(contract.getStringExtra("url")!!.endsWith("rails/loans/$loanId/contract"))
        // Signed, the KFS no longer holds the loan back: its contract is the next to sign.
        assertTrue(rails.getRailsLoan().blockingGet() is ContractVerificationNotInitiated)
        assertTrue(pdfView.file!!.exists().not())
    }

    @Test
    fun `a KFS that can't be downloaded is not offered for signing`() {
        val screen = Robolectric.buildActivity(KfsActivity::class.java, KfsActivity.createIntent(app, "kfs-$loanId")).setup().get()
        idleMainLooperUntil { screen.requireViewById<View>(R.id.acceptContractButton).visibility == View.GONE }
        assertEquals(screen.getString(R.string.fallbackMessage), screen.requireViewById<TextView>(R.id.message).text.toString())
        assertTrue(rails.getRailsLoan().blockingGet() is ContractVerificationNotInitiated)
    }
}
