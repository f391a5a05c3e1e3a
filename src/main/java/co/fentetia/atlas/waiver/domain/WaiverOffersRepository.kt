/*
 * Repository contract that emits the waiver offers info once, through an RxJava Single.
 */
package co.fentetia.atlas.waiver.domain

import co.fentetia.atlas.waiver.domain.models.WaiverOffersInfo
import io.reactivex.Single

interface WaiverOffersRepository {
    fun getWaiverOffersInfo(): Single<WaiverOffersInfo>
}
