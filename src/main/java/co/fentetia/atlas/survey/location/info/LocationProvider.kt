package co.fentetia.atlas.survey.location.info

import androidx.lifecycle.LiveData

/**
 * Looks up the place of a survey's zip code (no file held it; written from BaseSurveyActivity's
 * calls): whether a lookup is running, and stopping the running ones.
 */
interface LocationProvider {
    fun getLoadingState(): LiveData<Boolean>

    fun stopLocationUpdates()
}
