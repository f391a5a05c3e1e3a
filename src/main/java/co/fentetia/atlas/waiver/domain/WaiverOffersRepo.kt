/*
 * Suspend lookup of waiver offer details, with failures returned as a RequestResult value.
 */
package co.fentetia.atlas.waiver.domain

import co.fentetia.atlas.waiver.domain.models.WaiverOffersInfo
import co.fentetia.common.core.data.network.RequestResult

interface WaiverOffersRepo {
    suspend fun getWaiverOffersInfo(): RequestResult<WaiverOffersInfo>
}
