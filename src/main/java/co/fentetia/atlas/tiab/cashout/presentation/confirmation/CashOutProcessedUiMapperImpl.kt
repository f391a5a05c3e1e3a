package co.fentetia.atlas.tiab.cashout.presentation.confirmation

import co.fentetia.atlas.tiab.cashout.presentation.confirmation.compose.CashOutProcessedUiState
import co.fentetia.atlas.tiab.cashout.presentation.confirmation.compose.ChannelType
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import com.squareup.anvil.annotations.ContributesBinding
import mx.com.tala.R

/**
 * Injected through CashOutProcessedUiMapper, which declares nothing, so toCashOutChannel can be
 * called only on the concrete type.
 */
@ContributesBinding(boundType = CashOutProcessedUiMapper::class, scope = ActivityScope::class)
public class CashOutProcessedUiMapperImpl : CashOutProcessedUiMapper {
  /**
   * Every channel gets the same success icon, the same description and the same trailing false.
   * Only the title varies, formatted with channel.title.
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
