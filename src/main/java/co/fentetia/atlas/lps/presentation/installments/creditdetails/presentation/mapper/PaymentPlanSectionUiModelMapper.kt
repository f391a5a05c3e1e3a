/*
 * Declares a type with no members, which PaymentPlanSectionUiModelMapperImpl is bound to.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper

public interface PaymentPlanSectionUiModelMapper
