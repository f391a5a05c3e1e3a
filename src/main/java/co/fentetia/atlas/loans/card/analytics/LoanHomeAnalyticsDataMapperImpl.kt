/*
 * Turns a possibly null loan into the flat loan fields attached to home analytics events. Only a
 * PayableLoan yields balance, due date and late fee; for any other loan, or null, these stay null,
 * while the status still comes from LoanToLoanStatusMapper. Product type is always the loan
 * product, and both installment fields are always null.
 */
package co.fentetia.atlas.loans.card.analytics

import co.fentetia.atlas.android.core.analytics.HomeAnalyticsData
import co.fentetia.atlas.home.presentation.model.getLateFeeAmount
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.PayableLoan
import co.fentetia.atlas.loans.core.mapper.LoanToLoanStatusMapper
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import java.util.Date
import javax.inject.Inject
import org.joda.time.Days
import org.joda.time.LocalDate

@ContributesBinding(boundType = LoanHomeAnalyticsDataMapper::class, scope = ActivityScope::class)
class LoanHomeAnalyticsDataMapperImpl @Inject constructor(
    private val loanToLoanStatusMapper: LoanToLoanStatusMapper
) : LoanHomeAnalyticsDataMapper {

    override fun toHomeAnalyticsData(loan: Loan?): HomeAnalyticsData {
        val payableLoan = (loan as? PayableLoan)
        val currentRepaymentWindowDetail = payableLoan?.currentRepaymentWindowDetail
        val loanStatus = loanToLoanStatusMapper.toLoanStatus(loan)

        return HomeAnalyticsData(
            productType = ProductType.LOAN.productName,
            loanState = loanStatus?.name,
            loanApplicationId = loan?.loanApplicationId,
            outstandingBalance = currentRepaymentWindowDetail?.outstandingDueAmount,
            dueDate = payableLoan?.loanDueOn,
            daysPastDueDate = when (loanStatus) {
                // Days past due are computed only for late, past-due and full-default statuses;
                // any other status, or a missing due date, gives null.
                Loan.LoanStatus.LATE,
                Loan.LoanStatus.PAST_DUE,
                Loan.LoanStatus.FULL_DEFAULT -> payableLoan?.loanDueOn?.let {
                    // Counts whole days from the due date to today in the default time zone; a due
                    // date ten days ago gives 10, and a future one gives a negative count.
                    Days
                        .daysBetween(LocalDate(it), LocalDate(Date()))
                        .days
                }

                else -> null
            },
            totalInstallments = null,
            currentInstallment = null,
            lateFee = payableLoan?.getLateFeeAmount()
        )
    }
}
