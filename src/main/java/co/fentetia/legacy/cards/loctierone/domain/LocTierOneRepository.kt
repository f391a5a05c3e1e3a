/*
 * Declares the one call the domain uses to obtain the current LocTierOneStatus.
 */
package co.fentetia.legacy.cards.loctierone.domain

import co.fentetia.legacy.cards.loctierone.domain.model.LocTierOneStatus
import m.b.y

interface LocTierOneRepository {
    fun getLocTierOneStatus(): y<LocTierOneStatus>
}
