package co.fentetia.atlas.waiver.domain

import co.fentetia.atlas.waiver.domain.models.WaiverOffersInfo
import io.reactivex.Single

/**
 * Implemented by WaiverOffersRepositoryImpl; declares the members that its callers use.
 */
interface WaiverOffersRepository {
    fun getWaiverOffersInfo(): Single<WaiverOffersInfo>
}
