package co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt

import co.fentetia.atlas.loans.repayment.common.data.model.DirectDebitIntentDetails
import co.fentetia.atlas.loans.repayment.directdebit.domain.GetRepaymentBalanceUseCase
import co.fentetia.atlas.loans.repayment.directdebit.presentation.DirectDebitDetailsUiModelMapper
import co.fentetia.atlas.loans.repayment.directdebit.presentation.DirectDebitDetailsUiModelMapperImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.authorization.DirectDebitAuthorizationData
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.views.resourceresolver.StringResourceResolver
import com.squareup.anvil.annotations.ContributesBinding
import kotlinx.collections.immutable.toImmutableList
import mx.com.tala.R

/**
 * This is bound in ActivityScope only. The receipt creator binds in FragmentScope as well.
 */
@ContributesBinding(ActivityScope::class, boundType = DirectDebitReceiptUiStateMapper::class)
class DirectDebitReceiptUiStateMapperImpl(
  private val directDebitDetailsUiModelMapper: DirectDebitDetailsUiModelMapper,
  private val stringResourceResolver: StringResourceResolver,
) : DirectDebitReceiptUiStateMapper {

  /**
   * A fetched intent gives the debit's detail rows, over the balances of the authorized repayment (a foreclosure total,
   * when present, stands for the loan's balance, as on the authorization screen), and the PDFs' file names after its
   * transaction number; a failed fetch gives the system error alone.
   */
  override fun mapFromState(
    result: RequestResult<DirectDebitIntentDetails>,
    data: DirectDebitAuthorizationData,
  ): DirectDebitReceiptUiState = when (result) {
    is RequestResult.Error -> DirectDebitReceiptUiState(isSystemError = true)
    is RequestResult.Success -> {
      val details = result.data
      val outstandingBalance = data.loan.foreclosureInfo?.totalDueAmount ?: data.loan.loanBalance
      val balance = GetRepaymentBalanceUseCase.Data(outstandingBalance, outstandingBalance.minus(data.repaymentAmount), data.repaymentAmount)
      DirectDebitReceiptUiState(
        rows = (directDebitDetailsUiModelMapper as DirectDebitDetailsUiModelMapperImpl).buildDetailRows(balance, details).toImmutableList(),
        receiptFileName = stringResourceResolver.getFormattedString(R.string.dd_receipt_with_transaction, details.transactionNumber),
        agreementFileName = "agreement_${details.transactionNumber}",
      )
    }
  }
}
