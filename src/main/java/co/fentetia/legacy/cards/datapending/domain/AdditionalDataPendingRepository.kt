package co.fentetia.legacy.cards.datapending.domain

import io.reactivex.Single

/** The additional data pending card's content (written from its presenter). */
interface AdditionalDataPendingRepository {
    fun fetchHomeCardData(): Single<AdditionalDataPendingModel>
}
