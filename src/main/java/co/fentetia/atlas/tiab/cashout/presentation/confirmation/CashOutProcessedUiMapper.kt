package co.fentetia.atlas.tiab.cashout.presentation.confirmation

/**
 * Binding type for CashOutProcessedUiMapperImpl in ActivityScope; it declares no members.
 */
public interface CashOutProcessedUiMapper
