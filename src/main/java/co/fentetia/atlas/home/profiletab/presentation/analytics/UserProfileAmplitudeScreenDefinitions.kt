/*
 * Maps a screen id to its event definition map by running the profile event definitions against
 * that id; the factory passes this object to the tracker.
 */
package co.fentetia.atlas.home.profiletab.presentation.analytics

import co.fentetia.analytics.amplitude.definitions.AmplitudeEventDefinition
import co.fentetia.analytics.amplitude.definitions.amplitudeEventDefinitions
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId

internal object UserProfileAmplitudeScreenDefinitions :
    (AmplitudeScreenId) -> Map<String, AmplitudeEventDefinition> {

    override fun invoke(screenId: AmplitudeScreenId): Map<String, AmplitudeEventDefinition> {
        return screenId.amplitudeEventDefinitions(UserProfileAmplitudeEventDefinitions)
    }

}
