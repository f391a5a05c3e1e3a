/*
 * Hands the Firebase Messaging registration token to a callback.
 */
package co.fentetia.legacy.firebase

import android.util.Log
import co.fentetia.legacy.push.FirebaseTokenFetcher
import co.fentetia.legacy.utilities.TalaBuildConfig
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject

class FirebaseTokenFetcherImpl @Inject constructor() : FirebaseTokenFetcher {

  override fun getFirebaseToken(onResult: (String) -> Unit) {
    // onResult runs only in the success listener, so a failed token task never calls it.
    FirebaseMessaging.getInstance().token.addOnSuccessListener {
      // The token is logged in every environment except PROD.
      if (TalaBuildConfig.getEnvironment() != TalaBuildConfig.Environment.PROD) Log.i("Lendly", "FCM Token: $it")
      onResult(it)
    }
  }
}
