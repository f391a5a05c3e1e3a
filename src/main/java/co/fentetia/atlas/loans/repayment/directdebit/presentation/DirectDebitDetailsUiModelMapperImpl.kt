/*
 * Turns a repayment balance and direct debit intent details into a list of title/value rows for a
 * payment summary. Each title is a string resource resolved through StringResourceResolver.
 * Account values come straight from DirectDebitIntentDetails, and money values are formatted from
 * GetRepaymentBalanceUseCase.Data with the FULL pattern.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation

import co.fentetia.atlas.loans.repayment.common.data.model.DirectDebitIntentDetails
import co.fentetia.atlas.loans.repayment.directdebit.domain.GetRepaymentBalanceUseCase
import co.fentetia.atlas.loans.repayment.directdebit.presentation.model.DirectDebitPaymentDetailRow
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.FragmentScope
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.formatWith
import co.fentetia.views.resourceresolver.StringResourceResolver
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import mx.com.tala.R

/**
 * Bound in both FragmentScope and ActivityScope, so either graph can inject it as
 * DirectDebitDetailsUiModelMapper. buildDetailRows can only be reached through this class, because
 * the interface declares nothing.
 */
@ContributesBinding(
    boundType = DirectDebitDetailsUiModelMapper::class,
    scope = FragmentScope::class,
)
@ContributesBinding(boundType = DirectDebitDetailsUiModelMapper::class, scope = ActivityScope::class)
class DirectDebitDetailsUiModelMapperImpl @Inject constructor(
    val stringResourceResolver: StringResourceResolver,
    private val getRepaymentBalanceUseCase: GetRepaymentBalanceUseCase,
    val clabeMasker: ClabeMasker,
) : DirectDebitDetailsUiModelMapper {

    /**
     * Returns eight rows in a fixed order: holder, bank, CLABE, payment date, transaction number,
     * then outstanding, repayment and remaining balance. The CLABE value is
     * details.maskedClabeNumber used as received, and the date is rendered with
     * FULL_DAY_SHORT_MONTH_FULL_YEAR. The three amounts are read from data and are not computed
     * here.
     */
    fun buildDetailRows(
        data: GetRepaymentBalanceUseCase.Data,
        details: DirectDebitIntentDetails,
    ) = listOf(
        DirectDebitPaymentDetailRow(
            title = stringResourceResolver.resolve(R.string.dd_account_holder),
            value = details.userName,
        ),
        DirectDebitPaymentDetailRow(
            title = stringResourceResolver.resolve(R.string.dd_bank),
            value = details.bank,
        ),
        DirectDebitPaymentDetailRow(
            title = stringResourceResolver.resolve(R.string.dd_clabe),
            value = details.maskedClabeNumber,
        ),
        DirectDebitPaymentDetailRow(
            title = stringResourceResolver.resolve(R.string.dd_payment_date),
            value = details.paymentDate.formatWith(DisplayFormat.FULL_DAY_SHORT_MONTH_FULL_YEAR),
        ),
        DirectDebitPaymentDetailRow(
            title = stringResourceResolver.resolve(R.string.dd_transaction_number),
            value = details.transactionNumber,
        ),
        DirectDebitPaymentDetailRow(
            title = stringResourceResolver.resolve(R.string.dd_outstanding_balance),
            value = MoneyAmountFormatter.formatAmount(data.outstandingBalance, MoneyAmountFormatPattern.FULL),
        ),
        DirectDebitPaymentDetailRow(
            title = stringResourceResolver.resolve(R.string.dd_repayment_amount),
            value = MoneyAmountFormatter.formatAmount(data.repaymentAmount, MoneyAmountFormatPattern.FULL),
        ),
        DirectDebitPaymentDetailRow(
            title = stringResourceResolver.resolve(R.string.dd_remaining_balance),
            value = MoneyAmountFormatter.formatAmount(data.remainingBalance, MoneyAmountFormatPattern.FULL),
        ),
    )
}
