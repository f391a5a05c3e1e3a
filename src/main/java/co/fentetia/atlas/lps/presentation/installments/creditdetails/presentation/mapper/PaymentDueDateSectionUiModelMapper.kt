/*
 * Declares no members; PaymentDueDateSectionUiModelMapperImpl is contributed as its binding.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper

interface PaymentDueDateSectionUiModelMapper
