/*
 * Contract for persisting the latest Play Integrity status value.
 */
package co.fentetia.atlas.playintegrity.domain.storage

import co.fentetia.atlas.playintegrity.domain.models.PlayIntegrityStatus

interface PlayIntegrityStorage {
    fun saveStatus(value: PlayIntegrityStatus)
}
