package co.fentetia.atlas.loans.repayment.directdebit.presentation.bottomsheet

/**
 * Inject this type: the Impl's ContributesBinding supplies it in ActivityScope.
 */
interface DirectDebitBottomSheetUiModelMapper {
}
