package co.fentetia.billpay

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.home.HomeActivity
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepoImpl
import co.fentetia.atlas.loans.offer.common.domain.AcceptLoanUseCaseImpl
import co.fentetia.billpay.presentation.mvp.ReviewWalletPaymentActivity
import co.fentetia.billpay.presentation.mvp.WalletPaymentResultActivity
import co.fentetia.billpay.presentation.views.SubmitBillDetailsGenericErrorDialog
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.legacy.repay.amount.RepayWalletPaymentNavigator
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.signedUpServices

/**
 * The wallet payment of a paid-out loan, as the repayment's amount screen opens it, built from the app graph over
 * the stand-in server: the review shows the amount with the server's fee, its confirmation pays the loan from the
 * wallet and opens the payment's result, which leads home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class WalletPaymentFromAppGraphTest {

    private val context = ApplicationProvider.getApplicationContext<GraphApp>()
    private val server = StandInServer().start()
    private val services = server.signedUpServices(context)
    private val userId = server.auth.sessionUser(SecuritySettingsLegacy.instance.sessionId)!!

    init {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun stop() {
        RxJavaPlugins.reset()
        server.close()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    /** A loan of 600.00 for 14 days, paid out: its id. */
    private fun paidOutLoan(): Long {
        val repo = LoansRepoAtlasImpl(loansDataSource(context, services))
        val loanId = repo.createLoan().blockingGet().loanApplicationId
        AcceptLoanUseCaseImpl(LoanOfferFlowRepoImpl(repo.dataSource)).execute(loanId, 14, Money.fromMinorUnit(600_00, CURRENCY_MX)).blockingGet()
        assertTrue(server.loans.disburse(userId, loanId))
        return loanId
    }

    /** The review of a wallet payment of [pesos], as the repayment's amount screen opens it. */
    private fun review(pesos: Long): ReviewWalletPaymentActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.BillPay_Theme) }.setup().get()
        RepayWalletPaymentNavigator(host).openWalletPayment("5512345678", Money.fromMinorUnit(pesos * 100, CURRENCY_MX))
        return open(ReviewWalletPaymentActivity::class.java, shadowOf(host).nextStartedActivity)
    }

    private fun View.texts(): List<String> =
        if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
        else listOfNotNull((this as? TextView)?.text?.toString())

    @Test
    fun `a confirmed wallet payment pays the loan from the wallet with its fee and shows it received`() {
        val loanId = paidOutLoan()
        val owed = server.loans.balance(userId, loanId)!!
        val review = review(300)
        val list = review.findViewById<RecyclerView>(R.id.review_detail_list)!!
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val shown = list.texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("****5678", "$300.00", "$3.00", "$303.00")))

        review.findViewById<View>(R.id.details_review_confirm_payment)!!.performClick()
        idle()
        assertEquals(2_000_00L - 300_00 - 3_00, server.billPay.balance(userId))
        assertEquals(owed - 300_00, server.loans.balance(userId, loanId))

        val result = open(WalletPaymentResultActivity::class.java, shadowOf(review).nextStartedActivity)
        assertEquals(result.getString(R.string.wallet_payment_received_title), result.findViewById<TextView>(R.id.text_payment_title)!!.text.toString())
        assertEquals(View.VISIBLE, result.findViewById<View>(R.id.card_payment_details)!!.visibility)
        result.findViewById<View>(R.id.home_button)!!.performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(result).nextStartedActivity.component!!.className)
    }

    @Test
    fun `a payment that the server refuses shows it not processed and leaves the wallet as it was`() {
        val loanId = paidOutLoan()
        val review = review(server.loans.balance(userId, loanId)!! / 100 + 1)
        review.findViewById<View>(R.id.details_review_confirm_payment)!!.performClick()
        idle()
        assertEquals(2_000_00L, server.billPay.balance(userId))

        val result = open(WalletPaymentResultActivity::class.java, shadowOf(review).nextStartedActivity)
        assertEquals(result.getString(R.string.wallet_payment_not_processed_title), result.findViewById<TextView>(R.id.text_payment_title)!!.text.toString())
        assertEquals(View.GONE, result.findViewById<View>(R.id.card_payment_details)!!.visibility)
    }

    @Test
    fun `a review opened without its amount shows the generic error and loads nothing`() {
        val review = open(ReviewWalletPaymentActivity::class.java, Intent(context, ReviewWalletPaymentActivity::class.java).putExtra("accountId", "5512345678"))
        assertTrue(review.supportFragmentManager.findFragmentByTag(SubmitBillDetailsGenericErrorDialog::class.java.simpleName) != null)
        review.findViewById<View>(R.id.details_review_confirm_payment)!!.performClick()
        idle()
        assertNull(shadowOf(review).nextStartedActivity)
    }
}
