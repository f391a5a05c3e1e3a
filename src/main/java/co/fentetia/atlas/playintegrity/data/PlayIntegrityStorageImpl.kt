/*
 * Saves a Play Integrity status into the injected SharedPreferences as text, under one fixed key.
 */
package co.fentetia.atlas.playintegrity.data

import android.content.SharedPreferences
import co.fentetia.atlas.playintegrity.domain.models.PlayIntegrityStatus
import co.fentetia.atlas.playintegrity.domain.storage.PlayIntegrityStorage
import co.fentetia.kotlinextensions.putStringPreference
import javax.inject.Inject

class PlayIntegrityStorageImpl @Inject constructor(internal val sharedPreferences: SharedPreferences) :
    PlayIntegrityStorage {

    override fun saveStatus(value: PlayIntegrityStatus) {
        // The saved text is whatever toString returns for the status, so any reader of this key
        // must expect that exact form.
        sharedPreferences.putStringPreference("PLAY_INTEGRITY_STATUS_KEY", value.toString())
    }

}
