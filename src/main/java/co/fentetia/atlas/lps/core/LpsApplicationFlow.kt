package co.fentetia.atlas.lps.core

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.common.core.data.network.RequestResult

/**
 * Runs an LPS application: its survey and document tasks, then the consent that submits it.
 */
interface LpsApplicationFlow {
    suspend fun startApplication(status: AccountStatus.Application): RequestResult<Unit>

    suspend fun onConsentAccepted(surveyUrl: String, sardineSessionKey: String?): RequestResult<Unit>
}
