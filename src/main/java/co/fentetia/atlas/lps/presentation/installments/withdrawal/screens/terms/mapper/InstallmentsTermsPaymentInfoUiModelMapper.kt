package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.mapper

/**
 * Anvil binds this to its Impl in ActivityScope. It declares no members.
 */
interface InstallmentsTermsPaymentInfoUiModelMapper
