/*
 * Contract for a use case emitting one aggregated status info through an RxJava Single.
 */
package co.fentetia.atlas.loans.card.domain

import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import io.reactivex.Single

interface FetchAggregatedLoanInfoUseCase {
    fun execute(): Single<AggregatedStatusInfo>
}
