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

    /** No demo runs, so no demo step is completed. */
    override suspend fun isStep3Completed(personId: Long) = false
}
