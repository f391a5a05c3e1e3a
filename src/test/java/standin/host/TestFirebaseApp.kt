package standin.host

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import standin.server.idleMainLooperUntil

/**
 * Starts the default FirebaseApp, which the Firebase clients (Remote Config, Performance) need, once a process, for no
 * real project: its API key is not in Firebase's format, so the clients send nothing (a Remote Config fetch fails).
 * Crashlytics collects nothing: Robolectric answers Firebase Sessions' service binding with no binder, so the reports
 * that its collection sends fail on a background thread, and Crashlytics' handler would then end the JVM.
 */
fun startTestFirebaseApp() {
    val context = ApplicationProvider.getApplicationContext<Context>()
    if (FirebaseApp.getApps(context).isEmpty()) {
        FirebaseApp.initializeApp(
            context,
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test-key").setProjectId("test").build(),
        )
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)
        // Its traces (Sardine's) would ask Firebase Installations for an id, which refuses the key on a background thread.
        FirebasePerformance.getInstance().isPerformanceCollectionEnabled = false
    }
}

/** Waits for a Firebase task, whose work runs on the client's own threads and whose listeners run on the main thread. */
fun <T> Task<T>.awaitDone(): Task<T> = also { idleMainLooperUntil { it.isComplete } }
