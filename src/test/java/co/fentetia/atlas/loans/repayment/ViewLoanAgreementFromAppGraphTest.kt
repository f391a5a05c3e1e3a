package co.fentetia.atlas.loans.repayment

import android.content.Context
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.core.loans.domain.model.PayableLoan
import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepoImpl
import co.fentetia.atlas.loans.offer.common.domain.AcceptLoanUseCaseImpl
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.loans.repayment.common.presentation.NO_CHANNELS
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlasImpl
import co.fentetia.atlas.loans.repayment.paymentamount.presentation.PaymentAmountActivity
import co.fentetia.atlas.loans.repayment.viewloanagreement.presentation.ViewLoanAgreementActivity
import co.fentetia.atlas.loans.repayment.viewloanagreement.presentation.ViewLoanDocumentViewModel
import co.fentetia.common.core.data.network.OkHttpDecorator
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dss.download.DocumentsDownloaderImpl
import co.fentetia.dss.upload.DataHandlerHostUrl
import co.fentetia.usersession.SessionInfoStorage
import java.io.File
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.host.startTestFirebaseApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * The loan agreement that the repayment's amount screen offers: its button opens the document screen for the loan's
 * agreement, built from the app graph, which downloads the agreement that the server issued.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class ViewLoanAgreementFromAppGraphTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()

    init {
        System.setProperty(TalaBuildConfig.HOST_PROPERTY, server.url)
    }

    @After
    fun stop() {
        System.clearProperty(TalaBuildConfig.HOST_PROPERTY)
        server.close()
    }

    @Test
    fun `the amount screen's loan agreement opens the document screen for the loan's agreement`() {
        startTestFirebaseApp()
        val generator = server.signedUpServices(context)
        val userId = server.auth.sessionUser(SecuritySettingsLegacy.instance.sessionId)!!
        val repo = LoansRepoAtlasImpl(loansDataSource(context, generator))
        val loanId = repo.createLoan().blockingGet().loanApplicationId
        AcceptLoanUseCaseImpl(LoanOfferFlowRepoImpl(repo.dataSource)).execute(loanId, 14, Money.fromMinorUnit(600_00, CURRENCY_MX)).blockingGet()
        server.loans.disburse(userId, loanId)
        server.documents.issue(userId, "agreement-$loanId", "%PDF-1.4 agreement of loan $loanId".toByteArray())
        val loan = (repo.getLoans().blockingGet() as PayableLoan).apply { loanAgreementDocumentId = "agreement-$loanId" }
        loan.currentRepaymentWindowDetail = repo.getCurrentRepaymentWindowDetail(loanId).blockingGet()

        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Common_RebrandTheme_Base) }.setup().get()
        PaymentFlowNavigatorAtlasImpl(host).navigateToPaymentAmountScreen(
            payableEntity = PayableEntity.Loan(loan), paymentChannels = NO_CHANNELS, isWaiverPayment = false,
            selectedChannel = null, allowChannelEditing = true, allowAmountEditing = true,
        )
        val amountScreen = Robolectric.buildActivity(PaymentAmountActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        amountScreen.requireViewById<TextView>(R.id.button_view_loan_agreement).performClick()

        val opened = shadowOf(amountScreen).nextStartedActivity
        assertEquals(ViewLoanAgreementActivity::class.java.name, opened.component!!.className)
        assertEquals("agreement-$loanId", opened.getStringExtra(ViewLoanAgreementActivity.LOAN_ID_KEY))
        val screen = Robolectric.buildActivity(ViewLoanAgreementActivity::class.java, opened).setup().get()
        assertEquals("Loan Agreement", screen.supportActionBar!!.title)
        // The screen downloads the agreement from the server into its cache (its PDF view's renderer then fails under
        // Robolectric: PdfRendererCore reads FileDescriptor members that the JVM lacks).
        val document = ViewModelProvider(screen)[ViewLoanDocumentViewModel::class.java].documentFile
        idleMainLooperUntil { document.value != null }
        assertArrayEquals("%PDF-1.4 agreement of loan $loanId".toByteArray(), document.value!!.readBytes())
    }

    @Test
    fun `two agreements downloaded into the cache together both arrive`() {
        server.signedUpServices(context, "5512345678")
        val (userId, sessionId) = server.auth.openSession("5512345678")!!
        server.documents.issue(userId, "agreement-1", "%PDF-1.4 first".toByteArray())
        server.documents.issue(userId, "agreement-2", "%PDF-1.4 second".toByteArray())
        val session = object : SessionInfoStorage {
            override val sessionId = sessionId
        }
        val downloader = DocumentsDownloaderImpl(context, session, DataHandlerHostUrl(server.url, server.url), object : OkHttpDecorator {})

        val files = mutableMapOf<String, File>()
        for (name in listOf("agreement-1", "agreement-2")) {
            downloader.downloadFileInCache(name, context.cacheDir.path, sessionId, { files[name] = it }, {})
        }
        idleMainLooperUntil { files.size == 2 }
        assertEquals("%PDF-1.4 second", files.getValue("agreement-2").readText())
    }
}
