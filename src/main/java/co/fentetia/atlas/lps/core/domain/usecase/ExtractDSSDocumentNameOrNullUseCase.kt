package co.fentetia.atlas.lps.core.domain.usecase

/**
 * Use case to extract the document name from the tasks of an account application.
 */
interface ExtractDSSDocumentNameOrNullUseCase
