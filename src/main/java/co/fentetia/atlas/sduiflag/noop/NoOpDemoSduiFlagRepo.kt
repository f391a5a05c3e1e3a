package co.fentetia.atlas.sduiflag.noop

import co.fentetia.atlas.sduiflag.DemoSduiFlagRepo
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class NoOpDemoSduiFlagRepo : DemoSduiFlagRepo {
    /**
     * Does nothing, and any screen name, empty included, is discarded.
     */
    fun trackScreen(screenName: String) { }
}
