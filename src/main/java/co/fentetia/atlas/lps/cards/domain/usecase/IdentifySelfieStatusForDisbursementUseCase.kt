/*
 * Defines the contract for deciding whether a disbursement needs a selfie step. execute takes the
 * account and the disbursement and returns a Result holding one of three outcomes. Only
 * SelfieRequired carries the current selfie status.
 */
package co.fentetia.atlas.lps.cards.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount

import co.fentetia.atlas.selfie.domain.models.SelfieStatus

interface IdentifySelfieStatusForDisbursementUseCase {

    sealed interface Status {

        data object SelfieNotRequired : Status

        data class SelfieRequired(
            val currentSelfieStatus: SelfieStatus
        ) : Status

        data object SelfieMFAPending : Status
    }

    suspend fun execute(account: LpsAccount, disbursement: AccountStatus.Disbursement): Result<IdentifySelfieStatusForDisbursementUseCase.Status>
}
