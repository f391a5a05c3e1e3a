/*
 * Contract for consenting to a draw by id and returning its consent details, with failures carried
 * in RequestResult.
 */
package co.fentetia.atlas.lps.presentation.consentreview.domain.usecase

import co.fentetia.atlas.lps.presentation.consentreview.domain.model.DrawConsentInformation
import co.fentetia.common.core.data.network.RequestResult

interface ConsentDrawAndGetDrawConsentInfoUseCase {
    suspend fun execute(drawId: Long): RequestResult<DrawConsentInformation>
}
