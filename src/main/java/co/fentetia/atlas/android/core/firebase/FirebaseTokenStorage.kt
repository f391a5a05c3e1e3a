/*
 * Fetches the current Firebase Cloud Messaging token asynchronously and passes it to a callback,
 * logging it first outside production.
 */
package co.fentetia.atlas.android.core.firebase

import android.util.Log
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.utilities.Environment
import com.google.firebase.messaging.FirebaseMessaging

class FirebaseTokenStorage {
    fun getFirebaseToken(function: (String) -> Unit) {
        // Only a success listener is attached, so on failure the function is never called.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { fcmToken ->
            if (TalaBuildConfig.getEnvironment() != Environment.PROD) {
                Log.i("Tala", "FCM Token: $fcmToken")
            }
            function(fcmToken)
        }
    }
}
