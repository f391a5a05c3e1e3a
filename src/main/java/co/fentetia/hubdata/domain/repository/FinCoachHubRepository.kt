package co.fentetia.hubdata.domain.repository

import co.fentetia.fincoach.hub.domain.models.HubElement
import io.reactivex.Single

/** The financial coaching hub's elements, as the server lists them. */
interface FinCoachHubRepository {
    fun getHubElements(): Single<List<HubElement>>
}
