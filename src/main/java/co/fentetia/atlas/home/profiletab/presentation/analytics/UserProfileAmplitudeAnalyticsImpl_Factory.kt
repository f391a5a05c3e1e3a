/*
 * Builds the profile tracker from the PROFILE screen id and the profile screen-definition
 * function; INSTANCE holds one shared factory.
 */
package co.fentetia.atlas.home.profiletab.presentation.analytics

import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import di.Factory

class UserProfileAmplitudeAnalyticsImpl_Factory : Factory<UserProfileAmplitudeAnalyticsImpl> {

    override fun get(): UserProfileAmplitudeAnalyticsImpl {
        return UserProfileAmplitudeAnalyticsImpl(
            screenId = AmplitudeScreenId.PROFILE,
            screenDefinition = UserProfileAmplitudeScreenDefinitions
        )
    }

    companion object {
        /**
         * JvmField exposes INSTANCE to Java as a static field.
         */
        @JvmField
        val INSTANCE = UserProfileAmplitudeAnalyticsImpl_Factory()
    }

}
