/*
 * Fetches and acknowledges service interruptions through InterruptionService and is bound as the
 * app-scope InterruptionDataSource. Each call is wrapped in the response-error check and the
 * known-error mapping from RxDataSourceAtlas. Fetched responses pass through toBody, toData and
 * then the mapper to become domain Interruption objects.
 */
package co.fentetia.atlas.interruption.data

import co.fentetia.atlas.android.core.common.data.RxDataSourceAtlas
import co.fentetia.atlas.interruption.data.dto.ServiceInterruptionResponse
import co.fentetia.atlas.interruption.domain.models.Interruption
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import di.AppScope

@ContributesBinding(AppScope::class, boundType = InterruptionDataSource::class)
class InterruptionDataSourceImpl @Inject constructor(
    private val interruptionService: InterruptionService,
    private val serviceInterruptionDataToDomainMapper: ServiceInterruptionDataToDomainMapper,
) : RxDataSourceAtlas(), InterruptionDataSource {
    /**
     * The check runs before the resume transformer, so an error it raises also goes through the
     * known-error mapping. ignoreElement then drops the success value and keeps only completion or
     * failure.
     */
    override fun acknowledgeInterruption(interruptionId: Int): Completable =
        interruptionService.acknowledgeInterruption(interruptionId)
            .compose(onSuccessCheckAndThrowResponseError())
            .compose(onErrorResumeWithKnownError())
            .ignoreElement()

    /**
     * The mapping steps sit between the two transformers, so a failure in toBody, toData or the
     * mapper also reaches onErrorResumeWithKnownError.
     */
    override fun getInterruptions(): Single<List<Interruption>> =
        interruptionService.getInterruptions()
            .compose(onSuccessCheckAndThrowResponseError())
            .map { it.toBody() }
            .map { it.toData() }
            .map(serviceInterruptionDataToDomainMapper::map)
            .compose(onErrorResumeWithKnownError())
}
