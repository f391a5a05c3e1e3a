package co.fentetia.atlas.loans.card.factory

import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.home.presentation.model.AggregatedStatusNone
import co.fentetia.atlas.loans.card.CancelledLoanCardView
import co.fentetia.atlas.loans.card.DueInFewDaysLoanCardViewMx
import co.fentetia.atlas.loans.card.DueTomorrowLoanCardViewMx
import co.fentetia.atlas.loans.card.RecoveriesButton
import co.fentetia.atlas.loans.card.model.LoanCardStatus
import co.fentetia.atlas.loans.card.presentation.config.LoanCardsUiConfig
import co.fentetia.atlas.loans.card.presentation.config.MaxLoanLimitProviderImpl
import co.fentetia.atlas.utilities.formatMoney
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.ptp.domain.models.PtpStatus
import co.fentetia.utilities.PriceFormatter
import java.util.Date
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The home screen's loan card for a paid-out loan, as the factory picks it from the loan's status. */
@RunWith(RobolectricTestRunner::class)
class StatusBasedLoanCardFactoryTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val config = LoanCardsUiConfig.configMx
    private val factory = StatusBasedLoanCardFactory(config, MaxLoanLimitProviderImpl(activity, config, CURRENCY_MX))
    private val balance = Money.fromMajorUnit(1500.0, CURRENCY_MX)

    private fun disbursed(dueInHours: Long) = LoanCardStatus.Disbursed(
        amountDueToday = null,
        loanStartDate = null,
        amountDueOnTargetDate = null,
        targetDate = null,
        loanBalance = balance,
        loanDueDate = Date(System.currentTimeMillis() + TimeUnit.HOURS.toMillis(dueInHours)),
        lateFeePercent = 0.1,
        principleAmount = Money.fromMajorUnit(1200.0, CURRENCY_MX),
        isPricingTest = false,
        loanApplicationId = 7L,
    )

    @Test
    fun `a loan due in a few days shows what it owes, with no help button`() {
        val card = factory.createCard(activity, AggregatedStatusNone, disbursed(dueInHours = 5 * 24 + 1), PtpStatus.NoPtp())

        assertTrue(card is DueInFewDaysLoanCardViewMx)
        card as DueInFewDaysLoanCardViewMx
        assertEquals(activity.formatMoney(balance), card.paymentInfo.amount)
        assertNull(card.tertiaryButton)
    }

    @Test
    fun `a loan past its due day shows the due card with help with the payment`() {
        val ptpStatus = PtpStatus.NoPtp(canCreatePtp = true)

        val card = factory.createCard(activity, AggregatedStatusNone, disbursed(dueInHours = -3 * 24), ptpStatus)

        assertTrue(card is DueTomorrowLoanCardViewMx)
        val help = (card as DueTomorrowLoanCardViewMx).tertiaryButton
        assertTrue(help is RecoveriesButton)
        assertEquals(ptpStatus, (help as RecoveriesButton).ptpStatus)
    }

    @Test
    fun `a cancelled loan shows the market's max loan amount, parsed from its text`() {
        PriceFormatter.initialize(activity)

        val card = factory.createCard(activity, AggregatedStatusNone, LoanCardStatus.Cancelled, PtpStatus.NoPtp())

        assertTrue(card is CancelledLoanCardView)
        assertTrue((card as CancelledLoanCardView).statusInfo.description.endsWith("10,000"))
    }
}
