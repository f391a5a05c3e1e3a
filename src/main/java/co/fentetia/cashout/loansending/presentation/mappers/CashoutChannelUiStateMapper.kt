package co.fentetia.cashout.loansending.presentation.mappers

import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.loansending.presentation.models.CashoutChannelsConfig

/**
 * Maps a cash-out channel to the texts and flags that the loan-sending screen shows for it.
 */
interface CashoutChannelUiStateMapper
{
    fun getUiState(id: CashoutChannelId): CashoutChannelsConfig
    }
