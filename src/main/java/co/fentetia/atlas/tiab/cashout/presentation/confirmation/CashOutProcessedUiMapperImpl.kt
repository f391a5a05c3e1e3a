/*
 * Turns the processed screen's parameters into the UI state shown once a cash-out has been
 * handled. toUiState branches on Success or Failure. On success, channelType derives a ChannelType
 * from the category's type string and passes it, with the channel, to toCashOutChannel. On
 * failure, toUiState returns fixed error title and message resources.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmation

import co.fentetia.atlas.tiab.cashout.api.navigation.CashOutProcessedScreenParameters
import co.fentetia.atlas.tiab.cashout.presentation.confirmation.compose.CashOutProcessedUiState
import co.fentetia.atlas.tiab.cashout.presentation.confirmation.compose.ChannelType
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel
import co.fentetia.atlas.tiab.cico.common.domain.CommonCategory
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import com.squareup.anvil.annotations.ContributesBinding
import mx.com.tala.R

/**
 * A paid-out cash-out shows its channel's success content, chosen by the kind of account (the category's type); a
 * failed one the error content.
 */
@ContributesBinding(boundType = CashOutProcessedUiMapper::class, scope = ActivityScope::class)
public class CashOutProcessedUiMapperImpl : CashOutProcessedUiMapper {
  override fun CashOutProcessedScreenParameters.toUiState(): CashOutProcessedUiState = when (this) {
    is CashOutProcessedScreenParameters.Success -> toCashOutChannel(channel, channelType(categoryDetails.type))
    is CashOutProcessedScreenParameters.Failure -> CashOutProcessedUiState.Error(
        title = ResourceDisplayText(R.string.cash_out_confirm_details_error_title),
        message = ResourceDisplayText(R.string.cash_out_confirm_details_error_message),
    )
  }

  /**
   * The string is first converted through CommonCategory.toCommonCategory. Any resulting category
   * other than the seven listed here falls back to Bank, so the when expression itself covers
   * every value.
   */
  private fun channelType(categoryType: String): ChannelType = when (CommonCategory.toCommonCategory(categoryType)) {
    CommonCategory.CLABE -> ChannelType.Clabe
    CommonCategory.DEBIT_CARD -> ChannelType.DebitCard
    CommonCategory.EWALLET -> ChannelType.EWallet
    CommonCategory.PAYMENT_CENTER -> ChannelType.PaymentCenter
    CommonCategory.CHECKING_ACCOUNT -> ChannelType.CheckingAccount
    CommonCategory.SAVINGS_ACCOUNT -> ChannelType.SavingsAccount
    CommonCategory.UPI -> ChannelType.Upi
    else -> ChannelType.Bank
  }

  /**
   * Only the type and the channel's title vary between results. Every channel gets the same
   * success icon and the same title and description resources, and the title resource is formatted
   * with channel.title as its argument.
   */
  public fun toCashOutChannel(channel: Channel, type: ChannelType): CashOutProcessedUiState.CashOutChannel =
      CashOutProcessedUiState.CashOutChannel(
          type,
          R.drawable.ic_cash_out_success,
          ResourceDisplayText(R.string.cash_out_confirm_details_success_clabe_or_debit_card_title, StringDisplayText(channel.title)),
          ResourceDisplayText(R.string.cash_out_confirm_details_success_clabe_or_debit_card_description),
          false,
      )
}
