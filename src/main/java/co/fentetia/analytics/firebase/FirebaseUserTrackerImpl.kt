/*
 * Sends a user's id and language to Firebase Analytics. It is bound under AppScope, so anyone
 * injecting the tracker interface receives this class.
 */
package co.fentetia.analytics.firebase

import co.fentetia.analytics.firebase.domain.FirebaseUserProperty
import co.fentetia.dagger.scopes.AppScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class FirebaseUserTrackerImpl @Inject constructor(
    val analytics: FirebaseAnalytics
): FirebaseUserTracker{

    override fun updateUserProperties(userId: String, language: String?) {
        analytics.setUserId(userId)
        // A null language goes straight to setUserProperty, which in the Firebase SDK clears the
        // property.
        analytics.setUserProperty(
            FirebaseUserProperty.LANGUAGE.firebaseUserPropertyName,
            language
        )
    }

}
