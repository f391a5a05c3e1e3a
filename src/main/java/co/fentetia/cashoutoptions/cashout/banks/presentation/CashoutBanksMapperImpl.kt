/*
 * Provides the bank-option section headers as a CashoutBanksMapper bound in the activity scope.
 */
package co.fentetia.cashoutoptions.cashout.banks.presentation

import co.fentetia.cashoutoptions.cashout.banks.BankImageMapper
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

import mx.com.tala.R

@ContributesBinding(scope = ActivityScope::class, boundType = CashoutBanksMapper::class)
internal class CashoutBanksMapperImpl @Inject constructor(
  val bankImageMapper: BankImageMapper
) : CashoutBanksMapper {

  /**
   * Header for unavailable options, with both a title and a message string resource.
   */
  val unavailableHeader = SelectBankOptionsItem.Header(
      R.string.cash_out_header_unavailable,
      R.string.cash_out_message_unavailable
  )

  /**
   * The popular header has a title only; its message resource is null.
   */
  val popularHeader = SelectBankOptionsItem.Header(R.string.select_bank_popular, null)
}
