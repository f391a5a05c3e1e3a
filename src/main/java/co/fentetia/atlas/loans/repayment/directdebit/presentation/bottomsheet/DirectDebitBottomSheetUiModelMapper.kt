package co.fentetia.atlas.loans.repayment.directdebit.presentation.bottomsheet

/**
 * Inject this type: the Impl's ContributesBinding supplies it in ActivityScope.
 */
interface DirectDebitBottomSheetUiModelMapper {
    /** The sheet for [params]; null (only the close button) when there is nothing to tell. */
    fun map(params: DirectDebitBottomSheetParams?): DirectDebitBottomSheetUiState?
}
