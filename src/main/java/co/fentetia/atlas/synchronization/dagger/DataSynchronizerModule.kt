/*
 * An empty module contributed to the app scope, and its factories receive an instance of it.
 */
package co.fentetia.atlas.synchronization.dagger

import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

@Module
@ContributesTo(AppScope::class)
class DataSynchronizerModule {

    private companion object
}
