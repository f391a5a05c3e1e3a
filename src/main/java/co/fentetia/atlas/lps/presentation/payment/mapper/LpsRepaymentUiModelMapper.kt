package co.fentetia.atlas.lps.presentation.payment.mapper

/**
 * Has no members; the activity-scoped graph binds LpsRepaymentUiModelMapperImpl to this type.
 */
interface LpsRepaymentUiModelMapper
