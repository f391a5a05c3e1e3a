/*
 * Contract for loading an agreement document by record type and record id, with failures carried
 * in RequestResult.
 */
package co.fentetia.atlas.lps.presentation.consentreview.domain.usecase

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.useragreement.domain.models.Agreement

public interface GetDocumentContentUseCase {
    suspend fun execute(recordType: String, recordId: String): RequestResult<Agreement>
}
