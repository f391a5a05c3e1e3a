package co.fentetia.atlas.lps.presentation.installments.review.presentation.mapper

/**
 * Binding type only; Anvil supplies LoanReviewUiModelMapperImpl in the ActivityScope graph.
 */
public interface LoanReviewUiModelMapper
