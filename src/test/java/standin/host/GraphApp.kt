package standin.host

import android.app.Application
import co.fentetia.analytics.braze.BrazeInstance
import co.fentetia.atlas.dagger.AppInitializerComponent
import co.fentetia.dagger.DaggerComponentOwner
import co.fentetia.utilities.encryption.Salt

/** Owns the app's graph, as the application does when the app runs: for the tests that build screens from it. */
class GraphApp : Application(), DaggerComponentOwner {
    override val daggerComponent: Lazy<Any> = lazy { Salt.salt = "device-id-1"; AppInitializerComponent.create(this) }

    override fun onCreate() {
        super.onCreate()
        // The app's start initializes Braze, whose client the home's banner row asks for.
        BrazeInstance.initialized = true
    }
}
