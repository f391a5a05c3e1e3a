package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.AccountStatus

/**
 * Use case to extract the document name from the tasks of an account application.
 */
interface ExtractDSSDocumentNameOrNullUseCase {
    fun extractDSSDocumentName(application: AccountStatus.Application): String?
}
