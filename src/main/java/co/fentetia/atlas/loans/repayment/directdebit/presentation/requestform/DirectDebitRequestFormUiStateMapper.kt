package co.fentetia.atlas.loans.repayment.directdebit.presentation.requestform

/**
 * Anvil binds DirectDebitRequestFormUiStateMapperImpl to this type in ActivityScope.
 */
interface DirectDebitRequestFormUiStateMapper {
}
