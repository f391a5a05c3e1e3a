/*
 * Maps a cashout channel to the string resources and display flags that the loan-sending progress
 * screen shows. The mapper is bound to CashoutChannelUiStateMapper in ActivityScope. The choice
 * depends only on the injected CashOutChannelsUiConfig variant and not on the channel id.
 */
package co.fentetia.atlas.cashout.loansending.presentation.mappers

import co.fentetia.atlas.cashout.presentation.config.CashOutChannelsUiConfig
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.loansending.presentation.mappers.CashoutChannelUiStateMapper
import co.fentetia.cashout.loansending.presentation.models.CashoutChannelsConfig
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import mx.com.tala.R

@ContributesBinding(
  boundType = CashoutChannelUiStateMapper::class,
  scope = ActivityScope::class,
)
class CashoutChannelUiStateMapperImpl @Inject constructor(
  private val uiConfig: CashOutChannelsUiConfig,
) : CashoutChannelUiStateMapper {

  /**
   * The id is never read, so every channel gets the same values. With an Implemented config, each
   * call returns a new anonymous config. With NotImplemented, the call throws NotImplementedError,
   * so callers must only reach it when the config is Implemented.
   */
  override fun getUiState(id: CashoutChannelId): CashoutChannelsConfig =
    when (uiConfig) {
      is CashOutChannelsUiConfig.Implemented -> object : CashoutChannelsConfig() {
        override val pickPointNameTemplate: Int
          get() = R.string.loan_progress_account
        override val followingSteps: Int
          get() = R.string.loan_progress_available_details

        // Null here and for checklist means that section has no text, while pickupTimeDetails does
        // supply one.
        override val smsDetails: Int?
          get() = null

        override val pickupTimeDetails: Int?
          get() = R.string.loan_progress_pickup_time_description

        override val pickupTimeDelayedDetails: Int
          get() = R.string.loan_progress_delayed_time_bank_mx

        override val problemsInstructionsTitle: Int
          get() = R.string.loan_progress_receiving_problems_title

        override val problemsInstructions: Int
          get() = R.string.loan_progress_receiving_problems

        // Both flags are false, so the extra account info and the repay instructions stay hidden
        // for every channel.
        override val showAccountAdditionalInfo: Boolean
          get() = false

        override val showHowToRepayInstructions: Boolean
          get() = false

        override val checklist: Int?
          get() = null
      }
      is CashOutChannelsUiConfig.NotImplemented -> throw NotImplementedError("Not implemented")
    }
}
