package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.mapper

/**
 * Injection key bound to AmountSelectionInstallmentUiMapperImpl in ActivityScope; it declares no
 * members.
 */
interface AmountSelectionInstallmentUiMapper
