package co.fentetia.atlas.interruption.data

import co.fentetia.atlas.interruption.domain.models.Interruption
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The service interruptions that the home cards read and acknowledge; InterruptionDataSourceImpl fetches them.
 */
interface InterruptionDataSource {

    fun acknowledgeInterruption(interruptionId: Int): Completable

    fun getInterruptions(): Single<List<Interruption>>
}
