package co.fentetia.loan.ui.acceptance.customdate.installmentloans

import android.app.Activity
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern.WITHOUT_DECIMALS
import co.fentetia.common.core.presentation.utils.moneyformatter.toFormattedString
import co.fentetia.loan.domain.acceptance.models.LoanOffer
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.loan.domain.acceptance.models.Schedule
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.customdate.mapper.LoanTermDomainToUiMapperImpl
import co.fentetia.loan.ui.acceptance.customdate.installmentloans.loanreview.InstallmentLoansLoanReviewActivity
import co.fentetia.loan.ui.acceptance.customdate.installmentloans.reviewpayment.InstallmentLoansReviewPaymentActivity
import co.fentetia.loan.ui.acceptance.customdate.amountchange.dialogues.AmountSelectionBottomSheet
import co.fentetia.loan.ui.acceptance.customdate.installmentloans.selectduedate.InstallmentLoansSelectDateActivity
import co.fentetia.loan.ui.acceptance.customdate.installmentloans.selectduedate.multiplepayment.InstallmentLoansMultiplePaymentsFragment
import co.fentetia.loan.ui.acceptance.customdate.installmentloans.selectduedate.singlepayment.InstallmentLoansSinglePaymentFragment
import com.google.android.material.tabs.TabLayout
import mx.com.tala.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * The installment loans' screens from the app graph, on the stand-in server's approved loan: the date screen's one
 * payment tab and several payments tab, and the payment review.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class InstallmentLoansFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()
    private val amount = Money.fromMajorUnit(3000.0, CURRENCY_MX)

    companion object {
        // Started before the graph reads the server's host (once a JVM).
        private val server = StandInServer().start()

        @JvmStatic
        @AfterClass
        fun stop() = server.close()
    }

    private fun Activity.text(id: Int) = requireViewById<TextView>(id).text.toString()

    /** The user's approved loan's id, and its terms for [amount] as the server prices them. */
    private fun approvedLoan(): Pair<Long, List<LoanTerm>> {
        val services = server.signedUpServices(app)
        val loanId = LoansRepoAtlasImpl(loansDataSource(app, services)).createLoan().blockingGet().loanApplicationId
        return loanId to loansDataSource(app, services).getLoanTerms(loanId, amount).blockingGet()
    }

    private fun dateScreen(offer: LoanOffer, loanId: Long, amounts: List<Money> = listOf(amount)): InstallmentLoansSelectDateActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = InstallmentLoansSelectDateActivity.build(host, offer, amounts, LoanTermsParams(loanId))
        return Robolectric.buildActivity(InstallmentLoansSelectDateActivity::class.java, intent).setup().get()
    }

    @Test
    fun `the one payment tab shows the server's recommended term, whose confirmation opens its loan review`() {
        val (loanId, _) = approvedLoan()
        val date = dateScreen(LoanOffer("1", true, null, amount), loanId)
        idleMainLooperUntil { date.findViewById<TextView>(R.id.selectedDays)?.text?.toString()?.startsWith("selectedDays") == false }

        assertEquals(app.resources.getQuantityString(R.plurals.days, 30, 30), date.text(R.id.selectedDays))
        date.requireViewById<TextView>(R.id.confirmButton).performClick()
        val next = shadowOf(date).nextStartedActivity
        assertEquals(InstallmentLoansLoanReviewActivity::class.java.name, next.component!!.className)
        assertEquals(30, (next.getSerializableExtra("extra term") as LoanTerm).termPeriod)
    }

    @Test
    fun `the one payment tab's amount change opens the amount choice, whose amount reloads the terms at that amount`() {
        val (loanId, _) = approvedLoan()
        val other = Money.fromMajorUnit(2000.0, CURRENCY_MX)
        val date = dateScreen(LoanOffer("1", true, null, amount), loanId, listOf(amount, other))
        idleMainLooperUntil { date.findViewById<TextView>(R.id.loanAmount)?.text?.toString()?.startsWith("loanAmount") == false }
        assertEquals(amount.toFormattedString(WITHOUT_DECIMALS), date.text(R.id.loanAmount))

        date.requireViewById<TextView>(R.id.loanAmountEdit).performClick()
        val tab = date.supportFragmentManager.fragments.first { it is InstallmentLoansSinglePaymentFragment }
        idleMainLooperUntil { tab.childFragmentManager.fragments.any { it is AmountSelectionBottomSheet } }
        tab.childFragmentManager.setFragmentResult(AmountSelectionBottomSheet.RESULT_KEY, bundleOf(AmountSelectionBottomSheet.RESULT_MONEY_KEY to other))
        idleMainLooperUntil { date.text(R.id.loanAmount) == other.toFormattedString(WITHOUT_DECIMALS) }
        assertEquals(other.toFormattedString(WITHOUT_DECIMALS), date.text(R.id.loanAmount))
    }

    @Test
    fun `a multi-loan offer opens on the several payments tab, whose chosen term opens its payments`() {
        val (loanId, terms) = approvedLoan()
        val date = dateScreen(LoanOffer("1", true, null, amount, showMultiLoan = true, loanTerms = terms), loanId)
        assertEquals(1, date.requireViewById<TabLayout>(R.id.tabLayout).selectedTabPosition)
        idleMainLooperUntil { (date.findViewById<RecyclerView>(R.id.recyclerView)?.childCount ?: 0) > 0 }

        val list = date.requireViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(terms.size, list.adapter!!.itemCount)
        list.getChildAt(0).performClick()
        val next = shadowOf(date).nextStartedActivity
        assertEquals(InstallmentLoansReviewPaymentActivity::class.java.name, next.component!!.className)
        assertEquals(terms[0].termId, (next.getSerializableExtra("extra term") as LoanTerm).termId)
    }

    @Test
    fun `the several payments tab lists the terms at the amount chosen in its amount choice`() {
        val (loanId, terms) = approvedLoan()
        val other = Money.fromMajorUnit(2000.0, CURRENCY_MX)
        val otherTerms = loansDataSource(app, server.signedUpServices(app)).getLoanTerms(loanId, other).blockingGet()
        val date = dateScreen(LoanOffer("1", true, null, amount, showMultiLoan = true, loanTerms = terms + otherTerms), loanId, listOf(amount, other))
        idleMainLooperUntil { (date.findViewById<RecyclerView>(R.id.recyclerView)?.childCount ?: 0) > 0 }
        val list = date.requireViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(terms.size, list.adapter!!.itemCount)

        list.getChildAt(0).requireViewById<TextView>(R.id.editAmountButton).performClick()
        val tab = date.supportFragmentManager.fragments.first { it is InstallmentLoansMultiplePaymentsFragment }
        idleMainLooperUntil { tab.childFragmentManager.fragments.any { it is AmountSelectionBottomSheet } }
        tab.childFragmentManager.setFragmentResult(AmountSelectionBottomSheet.RESULT_KEY, bundleOf(AmountSelectionBottomSheet.RESULT_MONEY_KEY to other))
        // The rows bind the new terms on the next frame.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val first = LoanTermDomainToUiMapperImpl().map(otherTerms[0])
        assertEquals(otherTerms.size, list.adapter!!.itemCount)
        assertEquals(first.total.toFormattedString(first.moneyFormat), list.getChildAt(0).requireViewById<TextView>(R.id.termTotalText).text.toString())
    }

    @Test
    fun `the payment review lists the term's payments, and continuing opens the loan review of the same term`() {
        val (loanId, terms) = approvedLoan()
        val half = Money.fromMajorUnit(1650.0, CURRENCY_MX)
        val term = terms.last().copy(schedule = listOf(Schedule("2027-01-15T00:00:00.000000Z", half), Schedule("2027-02-15T00:00:00.000000Z", half)))
        val intent = InstallmentLoansReviewPaymentActivity.build(app, term, null, LoanTermsParams(loanId))
        val review = Robolectric.buildActivity(InstallmentLoansReviewPaymentActivity::class.java, intent).setup().get()

        assertEquals(2, review.requireViewById<RecyclerView>(R.id.schedulesRecyclerView).adapter!!.itemCount)
        review.requireViewById<TextView>(R.id.continueButton).performClick()
        val next = shadowOf(review).nextStartedActivity
        assertEquals(InstallmentLoansLoanReviewActivity::class.java.name, next.component!!.className)
        assertEquals(term, next.getSerializableExtra("extra term"))
    }
}
