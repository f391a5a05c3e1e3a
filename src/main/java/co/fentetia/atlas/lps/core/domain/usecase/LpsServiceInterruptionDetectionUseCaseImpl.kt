package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.interruption.data.repository.InterruptionRepo
import co.fentetia.atlas.interruption.domain.models.Category
import co.fentetia.atlas.lps.core.domain.usecase.LpsServiceInterruptionDetectionUseCase.ServiceInterruptionResult
import co.fentetia.atlas.lps.core.presentation.serviceinterruption.LpsServiceInterruptionNavigator
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Looks up the interruptions that the server announces. One for the category is reported and
 * opens the interruption screen (Enabled); none lets the flow go on (Disabled). A failed lookup
 * is returned as the error, and the report's own result does not change the answer.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = LpsServiceInterruptionDetectionUseCase::class)
class LpsServiceInterruptionDetectionUseCaseImpl @Inject constructor(
    private val reporterUseCase: LpsServiceInterruptionReporterUseCase,
    private val navigator: LpsServiceInterruptionNavigator,
    private val interruptionRepo: InterruptionRepo,
) : LpsServiceInterruptionDetectionUseCase {
    override suspend fun execute(category: Category): RequestResult<ServiceInterruptionResult> =
        when (val result = interruptionRepo.getServiceInterruptions()) {
            is RequestResult.Error -> result
            is RequestResult.Success -> {
                val interruption = result.data.firstOrNull { it.category == category }
                if (interruption == null) {
                    RequestResult.Success(ServiceInterruptionResult.Disabled)
                } else {
                    reporterUseCase.execute(interruption)
                    navigator.navigateToServiceInterruption()
                    RequestResult.Success(ServiceInterruptionResult.Enabled)
                }
            }
        }
}
