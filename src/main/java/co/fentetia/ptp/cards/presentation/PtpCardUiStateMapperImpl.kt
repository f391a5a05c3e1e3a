/*
 * Builds the PTP card state from a payable entity. Both branches put the promised date of the
 * active PTP into the title and show an amount formatted without symbols or spaces. Only the LPS
 * branch shows the details button. Anvil binds this class as PtpCardUiStateMapper in the activity
 * scope.
 */
package co.fentetia.ptp.cards.presentation

import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.ptp.domain.models.PtpStatus
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.formatWith

import com.squareup.anvil.annotations.ContributesBinding

import mx.com.tala.R

@ContributesBinding(scope = ActivityScope::class)
internal class PtpCardUiStateMapperImpl : PtpCardUiStateMapper {

  override fun mapToUiState(
    payableEntity: PayableEntity,
    ptpStatus: PtpStatus.ActivePtp,
  ): PtpCardUiState {
    // This when is used as an expression and has no else branch, so each PayableEntity subtype
    // must get its own branch or the code won't compile.
    return when (payableEntity) {
      is PayableEntity.Loan -> {
        // The date is formatted first and then passed as the argument of the title string
        // resource.
        val ptpInfoTitle = ResourceDisplayText(
          R.string.ptp_card_view_info_title,
          StringDisplayText(ptpStatus.promisedDate.formatWith(DisplayFormat.FULL_DAY_SHORT_MONTH))
        )
        // A loan shows its outstanding loan balance.
        val loanBalance = StringDisplayText(
          MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(
            money = payableEntity.loan.loanBalance,
            pattern = MoneyAmountFormatPattern.FULL
          )
        )

        // This mapper never sets late-fee text, so it stays empty and hidden in both branches.
        PtpCardUiState(
          dueDateTitle = ptpInfoTitle,
          amount = loanBalance,
          lateFeeText = EmptyDisplayText,
          shouldShowDetailsButton = false,
          shouldShowLateFeeText = false,
          isLoading = false
        )
      }

      is PayableEntity.Lps -> {
        val ptpInfoTitle = ResourceDisplayText(
          R.string.ptp_card_view_info_title,
          StringDisplayText(ptpStatus.promisedDate.formatWith(DisplayFormat.FULL_DAY_SHORT_MONTH))
        )
        // LPS shows the payoff amount, even though the value is still named loanBalance.
        val loanBalance = StringDisplayText(
          MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(
            money = payableEntity.lpsPaymentData.payOffAmount,
            pattern = MoneyAmountFormatPattern.FULL
          )
        )

        // Only this branch turns the details button on.
        PtpCardUiState(
          dueDateTitle = ptpInfoTitle,
          amount = loanBalance,
          lateFeeText = EmptyDisplayText,
          shouldShowDetailsButton = true,
          shouldShowLateFeeText = false,
          isLoading = false
        )
      }
    }
  }
}
