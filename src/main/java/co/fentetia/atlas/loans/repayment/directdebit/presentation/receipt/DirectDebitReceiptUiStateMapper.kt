package co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt

/**
 * This interface declares no members. It is the bound type for
 * DirectDebitReceiptUiStateMapperImpl.
 */
interface DirectDebitReceiptUiStateMapper
