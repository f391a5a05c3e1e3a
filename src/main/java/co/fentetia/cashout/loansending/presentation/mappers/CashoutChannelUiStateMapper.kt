package co.fentetia.cashout.loansending.presentation.mappers

/**
 * Declares no members, so an implementing class has nothing to provide.
 */
interface CashoutChannelUiStateMapper
{
    }
