package co.fentetia.atlas.lps.presentation.consentreview.domain.usecase

/**
 * Type that the implementation is bound to in activity scope.
 */
public interface GetDocumentContentUseCase
