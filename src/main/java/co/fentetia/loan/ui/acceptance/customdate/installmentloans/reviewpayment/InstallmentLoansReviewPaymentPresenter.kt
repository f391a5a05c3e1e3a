package co.fentetia.loan.ui.acceptance.customdate.installmentloans.reviewpayment

import co.fentetia.atlas.loans.core.loans.data.mapping.ServerDateToDateMapper
import co.fentetia.loan.domain.acceptance.models.FeeType
import co.fentetia.loan.domain.acceptance.models.KycInfo
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.customdate.models.ScheduleUi
import co.fentetia.loan.ui.acceptance.navigation.LoanAcceptanceNavigator
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/** The payments of the chosen installment term (view) and its continue. */
interface InstallmentLoansReviewPaymentView {
    fun showSchedules(schedules: List<ScheduleUi>)
    fun showPercentage(percentNumber: Double)
    fun finish()
}

/**
 * The payment review (in no file; written from its screen's calls): it shows the term's payments, each on its
 * server due date, and the service fee's percent; continue opens the loan review of the same term.
 */
class InstallmentLoansReviewPaymentPresenter @Inject constructor(
    private val view: InstallmentLoansReviewPaymentView,
    private val loanAcceptanceNavigator: LoanAcceptanceNavigator,
) {
    private lateinit var loanTerm: LoanTerm
    private var kycInfo: KycInfo? = null
    private lateinit var loanTermsParams: LoanTermsParams

    fun initialize(loanTerm: LoanTerm, kycInfo: KycInfo?, loanTermsParams: LoanTermsParams) {
        this.loanTerm = loanTerm
        this.kycInfo = kycInfo
        this.loanTermsParams = loanTermsParams
        val parts = SimpleDateFormat("MMM|dd|EEE", Locale.getDefault())
        view.showSchedules(loanTerm.schedule.orEmpty().map {
            val (month, date, day) = parts.format(ServerDateToDateMapper().parseDate(it.dueDate)).split("|")
            ScheduleUi(month, date, day, it.amountDue)
        })
        view.showPercentage(loanTerm.fees.first { it.type != FeeType.TAX }.feePercent)
    }

    fun onContinueClicked() = loanAcceptanceNavigator.openNext(loanTermsParams, loanTerm, kycInfo)

    fun onNavigateBack() = view.finish()
}
