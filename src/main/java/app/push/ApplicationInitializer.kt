package app.push

import android.app.Application
import com.google.firebase.FirebaseApp

/** Starts Firebase for the application (its messaging and the other Firebase clients). */
object ApplicationInitializer {
    @JvmStatic
    fun initialize(application: Application) {
        FirebaseApp.initializeApp(application)
    }
}
