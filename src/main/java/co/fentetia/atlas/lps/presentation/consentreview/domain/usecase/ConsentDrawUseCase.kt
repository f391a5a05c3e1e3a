/*
 * Contract for recording draw consent on an account and then returning the draw details read from
 * a fresh account lookup.
 */
package co.fentetia.atlas.lps.presentation.consentreview.domain.usecase

import co.fentetia.atlas.lps.presentation.consentreview.domain.model.DrawConsentInformation
import co.fentetia.common.core.data.network.RequestResult

interface ConsentDrawUseCase {
    suspend fun execute(accountId: Long): RequestResult<DrawConsentInformation>

    suspend fun reloadAccountInformationAndContinue(): RequestResult<DrawConsentInformation>
}
