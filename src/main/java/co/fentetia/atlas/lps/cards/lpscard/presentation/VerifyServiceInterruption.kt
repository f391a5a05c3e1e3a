/*
 * Queries the service interruption state for the GLOBAL_LOC category and starts observing the
 * device data upload for the account unless an interruption is reported as enabled.
 */
package co.fentetia.atlas.lps.cards.lpscard.presentation

import co.fentetia.atlas.interruption.domain.models.Category
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.usecase.LpsServiceInterruptionDetectionUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.utilities.logger.Logger

internal suspend fun LpsCardViewModelImpl.verifyServiceInterruption(account: LpsAccount) {
    val result = serviceInterruptionDetectionUseCase.execute(Category.GLOBAL_LOC)

    if (result is RequestResult.Success<LpsServiceInterruptionDetectionUseCase.ServiceInterruptionResult>) {
        when (result.data) {
            LpsServiceInterruptionDetectionUseCase.ServiceInterruptionResult.Disabled -> observeDeviceDataUploadFinished(account)
            // An enabled interruption leaves the upload unobserved.
            LpsServiceInterruptionDetectionUseCase.ServiceInterruptionResult.Enabled -> Unit
        }
    }

    // A failed lookup is reported and then treated like no interruption, so the upload observation
    // still starts.
    if (result is RequestResult.Error) {
        Logger.reportMessage("Failed retrieving service interruption: ${result.throwable.message}", null, this)
        observeDeviceDataUploadFinished(account)
    }
}
